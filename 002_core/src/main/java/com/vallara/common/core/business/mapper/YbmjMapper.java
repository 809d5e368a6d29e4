/*
 * Gives Ybmj entities only the generic MyBatis-Plus CRUD methods.
 */
package com.vallara.common.core.business.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.vallara.common.core.business.entity.Ybmj;

public interface YbmjMapper extends BaseMapper<Ybmj> {
}
