CREATE TABLE IF NOT EXISTS mosty_base.sys_config (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  pzmc VARCHAR(200), pzj VARCHAR(200), pzz VARCHAR(2000), bz VARCHAR(500),
  xt_cjsj DATETIME, xt_lrsj DATETIME, xt_lrrxm VARCHAR(100), xt_lrrid VARCHAR(50), xt_lrrbm VARCHAR(200),
  xt_lrrbmid VARCHAR(50), xt_lrip VARCHAR(50), xt_zhxgsj DATETIME, xt_zhxgrxm VARCHAR(100), xt_zhxgrid VARCHAR(50),
  xt_zhxgrbm VARCHAR(200), xt_zhxgrbmid VARCHAR(50), xt_zhxgip VARCHAR(50), xt_zxbz INT DEFAULT 0, xt_zxyy VARCHAR(500)
) DEFAULT CHARSET = utf8mb4;
CREATE TABLE IF NOT EXISTS mosty_base.sys_dict (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  zdmc VARCHAR(200), zdlx INT, zdywlb VARCHAR(100), zdbh VARCHAR(100), yybz VARCHAR(200), bz VARCHAR(500),
  xt_cjsj DATETIME, xt_lrsj DATETIME, xt_lrrxm VARCHAR(100), xt_lrrid VARCHAR(50), xt_lrrbm VARCHAR(200),
  xt_lrrbmid VARCHAR(50), xt_lrip VARCHAR(50), xt_zhxgsj DATETIME, xt_zhxgrxm VARCHAR(100), xt_zhxgrid VARCHAR(50),
  xt_zhxgrbm VARCHAR(200), xt_zhxgrbmid VARCHAR(50), xt_zhxgip VARCHAR(50), xt_zxbz INT DEFAULT 0, xt_zxyy VARCHAR(500)
) DEFAULT CHARSET = utf8mb4;
CREATE TABLE IF NOT EXISTS mosty_base.sys_dict_item (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  zd_id BIGINT, root_path VARCHAR(1000), zdbh VARCHAR(100), zdmc VARCHAR(200), dm VARCHAR(100), py VARCHAR(200), px INT, bz VARCHAR(500),
  xt_cjsj DATETIME, xt_lrsj DATETIME, xt_lrrxm VARCHAR(100), xt_lrrid VARCHAR(50), xt_lrrbm VARCHAR(200),
  xt_lrrbmid VARCHAR(50), xt_lrip VARCHAR(50), xt_zhxgsj DATETIME, xt_zhxgrxm VARCHAR(100), xt_zhxgrid VARCHAR(50),
  xt_zhxgrbm VARCHAR(200), xt_zhxgrbmid VARCHAR(50), xt_zhxgip VARCHAR(50), xt_zxbz INT DEFAULT 0, xt_zxyy VARCHAR(500)
) DEFAULT CHARSET = utf8mb4;
-- addSysDictItem takes parentId as a dictionary id first, then as an item id: keep item ids
-- in their own range so the two never meet (MariaDB keeps max(id)+1 if that is higher).
ALTER TABLE mosty_base.sys_dict_item AUTO_INCREMENT = 100000000;
CREATE TABLE IF NOT EXISTS mosty_base.sys_version_manage (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  sys_version VARCHAR(100), publish_time DATETIME, add_function TEXT, fix_bug TEXT, bz VARCHAR(500),
  xt_cjsj DATETIME, xt_lrsj DATETIME, xt_lrrxm VARCHAR(100), xt_lrrid VARCHAR(50), xt_lrrbm VARCHAR(200),
  xt_lrrbmid VARCHAR(50), xt_lrip VARCHAR(50), xt_zhxgsj DATETIME, xt_zhxgrxm VARCHAR(100), xt_zhxgrid VARCHAR(50),
  xt_zhxgrbm VARCHAR(200), xt_zhxgrbmid VARCHAR(50), xt_zhxgip VARCHAR(50), xt_zxbz INT DEFAULT 0, xt_zxyy VARCHAR(500)
) DEFAULT CHARSET = utf8mb4;
