/*
 * Exposes HTTP endpoints under /minio that store uploaded files in MinIO buckets and look them up
 * again by ID. Each upload streams the multipart body to a bucket under a date-based path with a
 * UUID name. It then saves a SysOss row whose ID is that UUID and whose url is "bucket/path".
 * Every read endpoint loads that row through SysOssService and prefixes its url with the base
 * address from getMinioUrl, which prefers a SysConfig entry over the configured download endpoint.
 * File bytes are then fetched from that full address by ImageUtils, not through the MinIO client.
 */
package com.vallara.common.core.minio;

import com.alibaba.fastjson.annotation.JSONField;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.vallara.common.base.constant.enums.DeletedEnum;
import com.vallara.common.base.domain.ResponseResult;
import com.vallara.common.base.exception.Asserts;
import com.vallara.common.base.exception.BusinessException;
import com.vallara.common.base.util.DateUtils;
import com.vallara.common.config.entity.SysConfig;
import com.vallara.common.config.mapper.SysConfigMapper;
import com.vallara.common.core.business.entity.SysOss;
import com.vallara.common.core.business.service.SysOssService;
import com.vallara.common.core.config.MinIoClientConfig;
import com.vallara.common.util.ImageUtils;
import com.vallara.common.util.UUIDGenerator;

import io.minio.BucketExistsArgs;
import io.minio.MinioClient;
import io.minio.PutObjectArgs;
import io.minio.errors.ErrorResponseException;
import io.minio.errors.InsufficientDataException;
import io.minio.errors.InternalException;
import io.minio.errors.InvalidResponseException;
import io.minio.errors.ServerException;
import io.minio.errors.XmlParserException;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.jetbrains.annotations.NotNull;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

import java.util.Base64;

/**
 * 文件上传接口
 */
@Slf4j
@RestController
@RequestMapping("/minio")
@AllArgsConstructor
@Api(tags = "图片上传服务")
public class UploadController {
    /**
     * Used here only for bucket existence checks and object writes; reads go through HTTP URLs
     * instead.
     */
    private final MinioClient minioClient;

    /**
     * Supplies the default file and image bucket names and the fallback download endpoint.
     */
    private final MinIoClientConfig minIoClientConfig;

    private final SysOssService sysOssService;

    /**
     * Queried on every call to getMinioUrl, so each URL built here costs one config lookup.
     */
    private final SysConfigMapper sysConfigMapper;

    @GetMapping("/image/downloadBaes64/{id}")
    @ApiOperation(value = "获取图片Base64", httpMethod = "GET", response = String.class)
    public ResponseResult<String> downloadBase64(@PathVariable("id") String id) {
        // Any failure, including a checked exception from the image fetch, is rethrown as an
        // unchecked RuntimeException that carries only the message.
        try {
            // An empty id returns success with no data rather than an error.
            if (StringUtils.isEmpty(id)) {
                return ResponseResult.success();
            }
            SysOss oss = sysOssService.getById(id);
            // An unknown id also yields success with no data.
            if (!ObjectUtils.isEmpty(oss)) {
                // Fetches the bytes over HTTP from the base address joined with the stored
                // "bucket/path" url.
                byte[] data = ImageUtils.encodeImageToByte(getMinioUrl() + oss.getUrl());
                // The character class removes whitespace and '*' characters from the encoded text.
                String base64 = Base64.getEncoder().encodeToString(data).replaceAll("[\\s*\t\n\r]", "");
                return ResponseResult.success(base64);
            }
            return ResponseResult.success();
        }catch (Exception e){
            // 包装成运行时异常跑出
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * 前端上传组件使用：
     * 参数名需要为：file
     */
    @PostMapping("/file/upload")
    @ApiOperation(value = "前端上传组件使用：上传文件(返回文件的访问地址)", httpMethod = "POST", response = String.class)
    public ResponseResult<String> uploadFile(@JSONField(serialize = false) @RequestParam("file") MultipartFile file) throws Exception {
        // A zero-byte upload is refused before any bucket call.
        if (file.getSize() > 0) {
            // The result is the full access URL, not the record ID.
            return uploadOssWithBucket(file, minIoClientConfig.getFileBucket());
        }
        return ResponseResult.fail("未选择任何文件，上传失败");
    }

    @PostMapping("/{bucketName}/upload")
    @ApiOperation(value = "指定桶上传文件(返回文件的访问地址)", httpMethod = "POST", response = String.class)
    public ResponseResult<String> upload(@JSONField(serialize = false) @RequestParam("file") MultipartFile file,
                                         @PathVariable("bucketName") String bucketName) throws Exception {
        // Rejects an empty bucket segment before contacting MinIO.
        Asserts.check(StringUtils.isEmpty(bucketName), "桶名称不能为空！");
        // Checks the caller-chosen bucket up front so a missing bucket is reported by name;
        // uploadOssWithBucket repeats the check.
        boolean bucketExists = minioClient.bucketExists(BucketExistsArgs.builder().bucket(bucketName).build());
        Asserts.check(!bucketExists, "桶%s不存在！", bucketName);
        // The size test comes after the bucket checks, so a missing bucket is reported even for an
        // empty file.
        if (file.getSize() > 0) {
            return uploadOssWithBucket(file, bucketName);
        }
        return ResponseResult.fail("未选择任何文件，上传失败");
    }

    /**
     * 前端上传组件使用：
     * 参数名需要为：file
     */
    @PostMapping("/image/upload/id")
    @ApiOperation(value = "前端上传组件使用：上传图片(返回图片ID)", httpMethod = "POST", response = String.class)
    public ResponseResult<String> uploadImageId(@JSONField(serialize = false) @RequestParam("file") MultipartFile file) throws Exception {
        // Same size guard as uploadFile, but the result is the stored record ID for later
        // /image/download or /file/download lookups.
        if (file.getSize() > 0) {
            return uploadOssWithBucketById(file, minIoClientConfig.getImageBucket());
        }
        return ResponseResult.fail("文件为空，或文件无内容！！");
    }

    /**
     * Returns raw bytes as an attachment; an empty id gives 200 with an empty body.
     */
    @GetMapping("/image/download/{id}")
    @ApiOperation(value = "根据ID下载图片(返回二进制文件)", httpMethod = "GET", response = String.class)
    public ResponseEntity<byte[]> downloadImageId(@PathVariable("id") String id, HttpServletRequest request) {
        try {
            if (StringUtils.isEmpty(id)) {
                return ResponseEntity.ok(null);
            }
            return downloadFile(id, request);
        }catch (Exception e){
            // 包装成运行时异常跑出
            throw new RuntimeException(e.getMessage());
        }
    }

    @GetMapping("/file/download/{id}")
    @ApiOperation(value = "根据ID查询文件的访问地址", httpMethod = "GET", response = String.class)
    public ResponseResult<Map<String, String>> downloadFileId(@PathVariable("id") String id) {
        // Unlike the image endpoints, an empty id is an error here.
        if (StringUtils.isEmpty(id)) {
            throw new BusinessException("附件ID不能为空");
        }
        return downloadFileById(id);
    }

    /**
     * fileIds is a comma-separated list, so "a,b,c" gives three lookups; IDs with no record are
     * skipped, so the result can be shorter than the input while keeping its order.
     */
    @GetMapping("/file/getFileList")
    @ApiOperation(value = "查询文件", httpMethod = "GET", response = String.class)
    public ResponseResult<List<Map<String, String>>> getFileList(String fileIds) {
        List<Map<String, String>> list = new ArrayList<>();
        List<String> fileList = Arrays.asList(fileIds.split(","));
        fileList.forEach(item -> {
            SysOss oss = sysOssService.getById(item);
            if (oss != null) {
                Map<String, String> map = new HashMap<>();
                map.put("id", oss.getId());
                map.put("url", getMinioUrl() + oss.getUrl());
                map.put("name", oss.getFileName());
                map.put("originalName", oss.getOriginalName());
                map.put("suffix", oss.getFileSuffix());
                list.add(map);
            }
        });
        return ResponseResult.success(list);
    }

    /**
     * 获取minio url
     */
    private String getMinioUrl() {
        // Looks up the row whose key is MINIO_URL and whose flag equals DeletedEnum.NATURE.code;
        // its value is used as-is, so it must end with "/" to join with stored urls.
        SysConfig config = sysConfigMapper.selectOne(new LambdaQueryWrapper<SysConfig>()
                .eq(SysConfig::getPzj, "MINIO_URL")
                .eq(SysConfig::getXtZxbz, DeletedEnum.NATURE.code));
        if (config != null) {
            return config.getPzz();
        }
        return minIoClientConfig.getDownloadEndpoint() + "/";
    }

    // 文件上传
    @NotNull
    private ResponseResult<String> uploadOssWithBucket(MultipartFile file, String bucketName) throws IOException, ServerException, InsufficientDataException, ErrorResponseException, NoSuchAlgorithmException, InvalidKeyException, InvalidResponseException, XmlParserException, InternalException {
        // StringUtils.isEmpty treats null and "" alike, so both get the same failure result.
        String fileName = file.getOriginalFilename();
        if (StringUtils.isEmpty(fileName)) {
            return ResponseResult.fail("文件名不能为空！");
        }

        //获取文件后缀名，如：.jpg/.png
        int dotIndex = fileName.lastIndexOf(".");
        // Keeps the dot and only the last extension: "a.tar.gz" gives ".gz" and "README" gives "".
        String suffixName = dotIndex >= 0 ? fileName.substring(dotIndex) : "";

        //生成不会重复的文件名
        String objectName = UUIDGenerator.getUUID();

        //获取文件类型
        String contentType = file.getContentType();

        //创建文件的存储路径(日期/文件名)
        String fileUrl = DateUtils.datePathString() + "/" + objectName + suffixName;

        //上传(流)，流在上传后或 bucket 不存在时关闭
        try (InputStream inputStream = file.getInputStream()) {
            // The exact size is passed with part size -1, letting the MinIO client choose part
            // sizing from the known length.
            PutObjectArgs build = PutObjectArgs.builder().object(fileUrl).bucket(bucketName)
                    .contentType(file.getContentType())
                    .stream(inputStream, file.getSize(), -1)
                    .build();

            // 判断bucket是否存在
            boolean exist = minioClient.bucketExists(BucketExistsArgs.builder().bucket(bucketName).build());
            // The existence check runs inside the try, so the stream is closed if the assertion
            // aborts; putObject is reached only after it passes.
            Asserts.check(!exist, "minio bucket %s 不存在，请联系管理员", bucketName);

            minioClient.putObject(build);
        }
        // The stored path includes the bucket, so getMinioUrl() + url forms a path-style address.
        String url = bucketName + "/" + fileUrl;

        SysOss oss = new SysOss();
        // The UUID is both the record ID and the object name, so the ID handed out later locates
        // both.
        oss.setId(objectName);
        oss.setFileName(objectName + suffixName);
        oss.setOriginalName(fileName);
        oss.setFileSuffix(suffixName);
        oss.setUrl(url);
        // The three timestamps come from separate new Date() calls and can differ by milliseconds.
        oss.setXtCjsj(new Date());
        oss.setXtLrsj(new Date());
        oss.setXtZhxgsj(new Date());
        oss.setXtZxbz("0"); // 0：正常

        // The record is saved only after putObject returns without an exception.
        sysOssService.save(oss);
        // Returns base address plus "bucket/path".
        return ResponseResult.success(getMinioUrl() + url);
    }

    // 图片上传
    @NotNull
    private ResponseResult<String> uploadOssWithBucketById(MultipartFile file, String bucketName) throws IOException, ServerException, InsufficientDataException, ErrorResponseException, NoSuchAlgorithmException, InvalidKeyException, InvalidResponseException, XmlParserException, InternalException {
        // Same steps as uploadOssWithBucket up to the save; only the returned value differs.
        String fileName = file.getOriginalFilename();
        if (StringUtils.isEmpty(fileName)) {
            return ResponseResult.fail("文件名不能为空！");
        }

        //获取文件后缀名，如：.jpg/.png
        int dotIndex = fileName.lastIndexOf(".");
        String suffixName = dotIndex >= 0 ? fileName.substring(dotIndex) : "";

        //生成不会重复的文件名
        String objectName = UUIDGenerator.getUUID();

        //获取文件类型
        String contentType = file.getContentType();

        //创建文件的存储路径(日期/文件名)
        String fileUrl = DateUtils.datePathString() + "/" + objectName + suffixName;

        //上传(流)，流在上传后或 bucket 不存在时关闭
        try (InputStream inputStream = file.getInputStream()) {
            PutObjectArgs build = PutObjectArgs.builder().object(fileUrl).bucket(bucketName)
                    .contentType(file.getContentType())
                    .stream(inputStream, file.getSize(), -1)
                    .build();

            // 判断bucket是否存在
            boolean exist = minioClient.bucketExists(BucketExistsArgs.builder().bucket(bucketName).build());
            Asserts.check(!exist, "minio bucket %s 不存在，请联系管理员", bucketName);

            minioClient.putObject(build);
        }
        String url = bucketName + "/" + fileUrl;

        SysOss oss = new SysOss();
        oss.setId(objectName);
        oss.setFileName(objectName + suffixName);
        oss.setOriginalName(fileName);
        oss.setFileSuffix(suffixName);
        oss.setUrl(url);
        oss.setXtCjsj(new Date());
        oss.setXtLrsj(new Date());
        oss.setXtZhxgsj(new Date());
        oss.setXtZxbz("0"); // 0：正常

        sysOssService.save(oss);
        // Returns the bare UUID, which the ID-based download endpoints accept.
        return ResponseResult.success(objectName);
    }

    /**
     * 获取下载文件
     */
    public ResponseResult<Map<String, String>> downloadFileById(String id) {
        try {
            // Any failure here, including an id with no record, ends in the catch block below.
            SysOss oss = sysOssService.getById(id);

            Map<String, String> map = new HashMap<>();
            map.put("id", oss.getId());
            map.put("url", getMinioUrl() + oss.getUrl());
            map.put("name", oss.getFileName());
            map.put("originalName", oss.getOriginalName());
            map.put("suffix", oss.getFileSuffix());

            // The map keys match those built by getFileList, so callers can treat both shapes
            // alike.
            return ResponseResult.success(map);
        } catch (Exception e) {
            log.error("Minio-Obs下载对象失败：", e);
            throw new BusinessException("获取附件下载地址失败！！");
        }
    }

    /**
     * 获取下载文件
     */
    public ResponseEntity<byte[]> downloadFile(String id, HttpServletRequest request) {
        try {
            SysOss oss = sysOssService.getById(id);

            // Downloads through the public URL, so this server must be able to reach the address
            // getMinioUrl returns.
            byte[] obsBytes = ImageUtils.encodeImageToByte(getMinioUrl() + oss.getUrl());
            //设置响应头
            HttpHeaders headers = new HttpHeaders();
            // The attachment filename is the stored UUID name, not the original upload name.
            headers.setContentDispositionFormData("attachment", oss.getFileName());
            headers.setContentType(MediaType.APPLICATION_OCTET_STREAM);
            // The content type is octet-stream regardless of the stored file type.
            return new ResponseEntity<>(obsBytes, headers, HttpStatus.OK);
        } catch (Exception e) {
            log.error("Minio-Obs下载对象失败：", e);
            throw new BusinessException("下载对象失败");
        }
    }

    /**
     * inputStream 转 byte[]
     */
    private byte[] inputStreamTobyte(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buff = new byte[100];
        int rc = 0;
        while ((rc = inputStream.read(buff, 0, 100)) > 0) {
            byteArrayOutputStream.write(buff, 0, rc);
        }
        return byteArrayOutputStream.toByteArray();
    }
}
