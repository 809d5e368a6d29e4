/*
 * Uploads files through the MinIO routes as a multipart form and checks they come back unchanged,
 * by id through the download routes and by the returned URL. The image id route answers with an
 * id, the other upload routes with a URL whose last path segment, minus the suffix, is the id.
 * Refused uploads answer success false with a message naming the reason.
 */
package com.vallara.common.app.file;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.vallara.common.app.AppTestBase;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.jupiter.api.Test;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.util.LinkedMultiValueMap;

/**
 * Files go to the S3 service (s3rver) and come back by id or URL (J30, J31).
 */
class UploadTest extends AppTestBase {

    /**
     * Decoded once, so every test compares against the same byte array.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private JsonNode upload(String url, String fileName, byte[] bytes) throws Exception {
        LinkedMultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        // ByteArrayResource has no filename of its own, and a part without one is not sent as a
        // file, so the upload route would see no file.
        form.add("file", new ByteArrayResource(bytes) {
            @Override
            public String getFilename() {
                return fileName;
            }
        });
        return mapper.readTree(rest.postForObject(url, form, String.class));
    }

    @Test
    void j30j31ImageByIdComesBackAsBytesAndBase64() throws Exception {
        JsonNode answer = upload("/minio/image/upload/id", "dot.png", PNG);
        assertTrue(answer.path("success").asBoolean(), answer.toString());
        String id = answer.path("data").asText();
        // The id route returns raw bytes; the Base64 route returns the same bytes encoded in data.
        assertArrayEquals(PNG, rest.getForObject("/minio/image/download/" + id, byte[].class));
        assertEquals(Base64.getEncoder().encodeToString(PNG),
                get("/minio/image/downloadBaes64/" + id, null).path("data").asText());
    }

    @Test
    void j30j31TextFileServedByItsUrlAndDescribed() throws Exception {
        String text = unique("hello ");
        for (String route : new String[] {"/minio/file/upload", "/minio/image/upload"}) {
            String url = upload(route, "note.txt", text.getBytes(StandardCharsets.UTF_8)).path("data").asText();
            // Both routes must build the URL from the configured download endpoint, not from the
            // storage service's own host.
            assertTrue(url.startsWith("http://localhost:9000/"), url);
            assertEquals(text, rest.getForObject(url, String.class));
            // For a URL ending in abc.txt, the last segment is abc.txt and removing .txt gives the
            // id abc.
            String id = url.substring(url.lastIndexOf('/') + 1).replace(".txt", "");
            JsonNode one = get("/minio/file/download/" + id, null).path("data");
            assertEquals(url, one.path("url").asText());
            assertEquals("note.txt", one.path("originalName").asText());
            // The unknown id in the comma list is skipped, so the list has one entry.
            JsonNode list = get("/minio/file/getFileList?fileIds=" + id + ",nosuchid", null).path("data");
            assertEquals(1, list.size());
            assertEquals(url, list.at("/0/url").asText());
            assertEquals(".txt", list.at("/0/suffix").asText());
        }
    }

    @Test
    void emptyFileAndUnknownBucketAreRefused() throws Exception {
        JsonNode empty = upload("/minio/file/upload", "empty.txt", new byte[0]);
        assertFalse(empty.path("success").asBoolean());
        assertEquals("未选择任何文件，上传失败", empty.path("message").asText());
        // The bucket comes from the path segment; an unknown one is refused with its name in the
        // message.
        JsonNode noBucket = upload("/minio/nobucket/upload", "a.txt", "a".getBytes(StandardCharsets.UTF_8));
        assertFalse(noBucket.path("success").asBoolean());
        assertEquals("桶nobucket不存在！", noBucket.path("message").asText());
    }
}
