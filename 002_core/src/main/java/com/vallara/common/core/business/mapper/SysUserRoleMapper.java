/*
 * Adds two queries that list users by role to the generic CRUD methods for user-role links.
 */
package com.vallara.common.core.business.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.vallara.common.core.business.entity.SysUserRole;
import com.vallara.common.core.business.entity.vo.GetUserRoleListVo;
import com.vallara.common.core.business.entity.vo.RoleUserPage;
import com.vallara.common.core.business.entity.vo.SysUserVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysUserRoleMapper extends BaseMapper<SysUserRole> {

    List<SysUserVO> roleUserList(@Param("rootPath") String rootPath,@Param("roleUserPage") RoleUserPage roleUserPage);
    /**
     * With one unannotated bean argument, the statement reads the object's properties by their own
     * names.
     */
    List<SysUserVO> getRoleUserList(GetUserRoleListVo getUserRoleListVo);


}
