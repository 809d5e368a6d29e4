// Stand-in for the S3 service (MinIO) for tests and local runs: s3rver on 127.0.0.1:9000,
// access key S3RVER / secret S3RVER (s3rver's fixed account), buckets "image" and "file".
// Objects are readable by plain GET http://127.0.0.1:9000/<bucket>/<key> (s3rver lets anonymous reads through).
// Env: S3_STUB_DIR (data dir, default /tmp/s3-stub-data), S3_STUB_PORT (default 9000).
const S3rver = require('s3rver');

new S3rver({
  address: '127.0.0.1',
  port: Number(process.env.S3_STUB_PORT || 9000),
  directory: process.env.S3_STUB_DIR || '/tmp/s3-stub-data',
  silent: true,
  vhostBuckets: false,
  configureBuckets: [{ name: 'image', configs: [] }, { name: 'file', configs: [] }],
}).run().then(({ port }) => console.log(`s3 stub on 127.0.0.1:${port}`));
