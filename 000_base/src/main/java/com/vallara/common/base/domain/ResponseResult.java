/*
 * Gives every API reply one shape: a numeric code, a success flag, a message and an optional
 * payload. Both success factories set code 200 and a fixed message. The fail factories leave data
 * null and take either the default 500 or a code chosen by the caller, which
 * GlobalExceptionHandler uses to pass BusinessException codes through.
 */
package com.vallara.common.base.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

/**
 * 接口统一返回：code 200 成功，500 失败
 */
@ApiModel(value = "ResponseResult对象", description = "统一返回")
@Data
public class ResponseResult<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final int SUCCESS = 200;
    public static final int FAIL = 500;

    @ApiModelProperty(value = "状态码")
    private int code;

    @ApiModelProperty(value = "是否成功")
    private boolean success;

    @ApiModelProperty(value = "消息")
    private String message;

    @ApiModelProperty(value = "数据")
    private T data;

    public static <T> ResponseResult<T> success() {
        // Delegates with null data so both success forms build the same object.
        return success(null);
    }

    public static <T> ResponseResult<T> success(T data) {
        ResponseResult<T> result = new ResponseResult<>();
        result.setCode(SUCCESS);
        result.setSuccess(true);
        result.setMessage("操作成功");
        result.setData(data);
        return result;
    }

    public static <T> ResponseResult<T> fail(String message) {
        return fail(FAIL, message);
    }

    /**
     * success is set to false whatever code is passed, so fail(200, msg) still produces a failed
     * result.
     */
    public static <T> ResponseResult<T> fail(int code, String message) {
        ResponseResult<T> result = new ResponseResult<>();
        result.setCode(code);
        result.setSuccess(false);
        result.setMessage(message);
        return result;
    }
}
