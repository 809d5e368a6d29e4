/*
 * Binds MinIO connection settings and bucket names from minio.* properties, each with a built-in
 * default, and builds a MinioClient bean from endpoint, accessKey and secretKey. downloadEndpoint,
 * imageBucket and fileBucket never reach the client and are available only through the Lombok
 * getters.
 */
package com.vallara.common.core.config;

import io.minio.MinioClient;

import lombok.Data;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@Data
public class MinIoClientConfig {

    /**
     * IP or URL
     */
    @Value("${minio.endpoint:http://203.0.113.10:8001}")
    private String endpoint;

    /**
     * Kept apart from endpoint; the client built below never uses this value.
     */
    @Value("${minio.downloadEndpoint:http://203.0.113.10:8000}")
    private String downloadEndpoint;

    /**
     * User name used for authentication
     */
    @Value("${minio.accessKey:root}")
    private String accessKey;

    /**
     * Secret used for authentication
     */
    @Value("${minio.secretKey:your-secret-key}")
    private String secretKey;

    @Value("${minio.bucket.image:image}")
    private String imageBucket;

    @Value("${minio.bucket.file:file}")
    private String fileBucket;

    @Bean
    public MinioClient minioClient() {
        return MinioClient.builder()
                .endpoint(endpoint)
                .credentials(accessKey, secretKey)
                .build();
    }
}
