/*
 * Carries dictionary query criteria, a code and a name, with chained Lombok setters.
 */
package com.vallara.common.config.entity.vo;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

@Data
@Accessors(chain = true)
public class SysDictQueryVo implements Serializable {

    private String dictCode;
    /**字典名称*/
    private String zdmc;

}
