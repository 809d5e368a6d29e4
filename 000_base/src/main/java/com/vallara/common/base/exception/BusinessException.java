/*
 * Unchecked exception that carries a status code beside its message; the one-argument constructor
 * uses 500, the same value as ResponseResult.FAIL.
 */
package com.vallara.common.base.exception;

import lombok.Getter;

/**
 * 业务异常，由全局异常处理转为失败的 ResponseResult
 */
@Getter
public class BusinessException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final int code;

    public BusinessException(String message) {
        this(500, message);
    }

    public BusinessException(int code, String message) {
        super(message);
        this.code = code;
    }
}
