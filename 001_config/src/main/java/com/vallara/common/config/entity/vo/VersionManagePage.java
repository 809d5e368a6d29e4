/*
 * Extends MyBatis-Plus paging with a version filter and a publish-time range, so one object
 * carries both page position and query criteria.
 */
package com.vallara.common.config.entity.vo;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class VersionManagePage extends Page {

    /**应用版本*/
    private String sysVersion;
    /**发布时间*/
    private String startPublishTime;
    private String endPublishTime;
}
