/*
 * Converts exceptions thrown from controllers into failed ResponseResult bodies. BusinessException
 * keeps its own code; both validation exceptions report just the first error's default message
 * with code 500; any other exception is logged with its stack trace and its message returned with
 * code 500.
 */
package com.vallara.common.base.exception;

import com.vallara.common.base.domain.ResponseResult;

import lombok.extern.slf4j.Slf4j;

import org.springframework.validation.BindException;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * 全局异常处理：异常以失败的 ResponseResult 返回调用方
 */
@Slf4j
@RestControllerAdvice
public class GlobalExceptionHandler {

    @ExceptionHandler(BusinessException.class)
    public ResponseResult<Void> business(BusinessException e) {
        return ResponseResult.fail(e.getCode(), e.getMessage());
    }

    @ExceptionHandler(MethodArgumentNotValidException.class)
    public ResponseResult<Void> invalid(MethodArgumentNotValidException e) {
        return ResponseResult.fail(e.getBindingResult().getAllErrors().get(0).getDefaultMessage());
    }

    @ExceptionHandler(BindException.class)
    public ResponseResult<Void> bind(BindException e) {
        return ResponseResult.fail(e.getAllErrors().get(0).getDefaultMessage());
    }

    /**
     * Spring picks the most specific matching handler, so this catch-all sees only exceptions not
     * covered by the handlers above.
     */
    @ExceptionHandler(Exception.class)
    public ResponseResult<Void> other(Exception e) {
        log.error("请求处理失败", e);
        return ResponseResult.fail(e.getMessage());
    }
}
