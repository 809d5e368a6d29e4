/*
 * Holds the dictionary type code for each data element, each read from a dict.element.* property
 * whose default equals the field name. getDictCode resolves a DictElementEnum to its code by
 * reflection, so every enum code must exactly match one of these field names.
 */
package com.vallara.common.config.config;

import com.vallara.common.base.util.SpringIocContext;
import com.vallara.common.config.constant.enums.DictElementEnum;

import java.lang.reflect.Field;

import lombok.Data;
import lombok.SneakyThrows;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;

/***************************
 *数据字典元素对应的字典编码配置类
 */
@Configuration
@Data
public class DictElementConfig {

    /** 民族 */
    @Value("${dict.element.nation:nation}")
    private String nation;

    /** 性别 */
    @Value("${dict.element.gender:gender}")
    private String gender;

    /** 血型 */
    @Value("${dict.element.blood-type:bloodType}")
    private String bloodType;

    /** 学历 */
    @Value("${dict.element.education:education}")
    private String education;

    /** 政治面貌 */
    @Value("${dict.element.political-outlook:politicalOutlook}")
    private String politicalOutlook;

    /** 婚姻状态 */
    @Value("${dict.element.marital-status:maritalStatus}")
    private String maritalStatus;

    /** 与业主的关系 */
    @Value("${dict.element.relationship:relationship}")
    private String relationship;

    /** 车辆种类 */
    @Value("${dict.element.vehicle-model:vehicleModel}")
    private String vehicleModel;

    /** 车身颜色 */
    @Value("${dict.element.vehicle-color:vehicleColor}")
    private String vehicleColor;

    /** 车牌号类型（普通/新能源） */
    @Value("${dict.element.vehicle-number-type:vehicleNumberType}")
    private String vehicleNumberType;

    /** 车牌号前缀（轿A） */
    @Value("${dict.element.car-number:carNumber}")
    private String carNumber;

    /** 权限列表 */
    @Value("${dict.element.permission-list:permissionList}")
    private String permissionList;

    // 按枚举的 code 取同名字段的配置值
    @SneakyThrows
    public static String getDictCode(DictElementEnum elementEnum){
        // The code must be the camelCase field name, e.g. bloodType, not the property suffix
        // blood-type. An unknown name makes getDeclaredField throw NoSuchFieldException, which
        // @SneakyThrows rethrows unchecked.
        String code = elementEnum.code;
        DictElementConfig config = SpringIocContext.getBean(DictElementConfig.class);
        Field codeField = DictElementConfig.class.getDeclaredField(code);
        // This reads the injected value from the Spring-managed instance; for the code "gender"
        // with no property set, it returns "gender".
        return (String)codeField.get(config);
    }

}
