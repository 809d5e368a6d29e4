/*
 * Lists the dictionary element kinds used by the config module, each pairing a camel-case code
 * string with a Chinese display label, both held in public final fields set through the
 * Lombok-generated all-args constructor.
 */
package com.vallara.common.config.constant.enums;

import lombok.AllArgsConstructor;

/**
 * 字典要素枚举
 */
@AllArgsConstructor
public enum DictElementEnum {
    /**
     * 字典要素
     */
    NATION("nation", "民族"),
    GENDER("gender", "性别"),
    BLOOD_TYPE("bloodType", "血型"),
    EDUCATION("education", "学历"),
    POLITICAL_OUTLOOK("politicalOutlook", "政治面貌"),
    MARITAL_STATUS("maritalStatus", "婚姻状况"),
    RELATIONSHIP("relationship", "亲属关系"),
    VEHICLE_MODEL("vehicleModel", "车辆型号"),
    VEHICLE_COLOR("vehicleColor", "车辆颜色"),
    VEHICLE_NUMBER_TYPE("vehicleNumberType", "机动车号牌种类"),
    CAR_NUMBER("carNumber", "车牌号"),
    PERMISSION_LIST("permissionList", "车牌号"),
    ;

    /**
     * 编码
     */
    public final String code;

    /**
     * 内容
     */
    public final String desc;
}
