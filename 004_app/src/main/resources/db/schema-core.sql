-- Tables of 002_core (MariaDB, database mosty_base). Columns follow the entities:
-- MyBatis-Plus maps camelCase fields to snake_case columns unless @TableField names them.

CREATE TABLE IF NOT EXISTS mosty_base.sys_dept (
    `id` BIGINT NOT NULL AUTO_INCREMENT,
    `parent_id` BIGINT NULL,
    `org_code` VARCHAR(255) NULL,
    `org_name` VARCHAR(255) NULL,
    `org_type` VARCHAR(255) NULL,
    `org_level` VARCHAR(255) NULL,
    `org_biz_type` VARCHAR(255) NULL,
    `org_no` VARCHAR(255) NULL,
    `bmpyszm` VARCHAR(255) NULL,
    `org_jc` VARCHAR(255) NULL,
    `org_qc` VARCHAR(255) NULL,
    `address` VARCHAR(255) NULL,
    `link_tel` VARCHAR(255) NULL,
    `link_man` VARCHAR(255) NULL,
    `link_man_tel` VARCHAR(255) NULL,
    `web_url` VARCHAR(255) NULL,
    `email` VARCHAR(255) NULL,
    `xzqh` VARCHAR(255) NULL,
    `root_path` VARCHAR(1000) NULL,
    `bz` VARCHAR(1000) NULL,
    `xt_cjsj` DATETIME NULL,
    `xt_lrsj` DATETIME NULL,
    `xt_lrrxm` VARCHAR(255) NULL,
    `xt_lrrid` BIGINT NULL,
    `xt_lrrbm` VARCHAR(255) NULL,
    `xt_lrrbmid` VARCHAR(255) NULL,
    `xt_lrip` VARCHAR(255) NULL,
    `xt_zhxgsj` DATETIME NULL,
    `xt_zhxgrxm` VARCHAR(255) NULL,
    `xt_zhxgid` BIGINT NULL,
    `xt_zhxgrbm` VARCHAR(255) NULL,
    `xt_zhxgrbmid` BIGINT NULL,
    `xt_zhxgip` VARCHAR(255) NULL,
    `xt_zxbz` INT NULL,
    `xt_zxyy` VARCHAR(255) NULL,
    PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mosty_base.sys_user (
    `id` BIGINT NOT NULL AUTO_INCREMENT,
    `manager_org_id` BIGINT NULL,
    `manager_org_name` VARCHAR(255) NULL,
    `position_id` BIGINT NULL,
    `position_name` VARCHAR(255) NULL,
    `is_virtual_user` VARCHAR(255) NULL,
    `login_name` VARCHAR(255) NULL,
    `user_name` VARCHAR(255) NULL,
    `password` VARCHAR(255) NULL,
    `salt` VARCHAR(255) NULL,
    `user_type` VARCHAR(255) NULL,
    `email` VARCHAR(255) NULL,
    `mobile` VARCHAR(255) NULL,
    `tele_phone` VARCHAR(255) NULL,
    `id_entity_card` VARCHAR(255) NULL,
    `in_dust_rial_id` VARCHAR(255) NULL,
    `sex` VARCHAR(255) NULL,
    `nation` VARCHAR(255) NULL,
    `politic` VARCHAR(255) NULL,
    `marital` VARCHAR(255) NULL,
    `type` VARCHAR(255) NULL,
    `whcd` VARCHAR(255) NULL,
    `birthday` VARCHAR(255) NULL,
    `begin_time` DATETIME NULL,
    `end_time` DATETIME NULL,
    `bz` VARCHAR(1000) NULL,
    `sfrh` VARCHAR(255) NULL,
    `mk` VARCHAR(255) NULL,
    `xt_cjsj` DATETIME NULL,
    `xt_lrsj` DATETIME NULL,
    `xt_lrrxm` VARCHAR(255) NULL,
    `xt_lrrid` BIGINT NULL,
    `xt_lrrbm` VARCHAR(255) NULL,
    `xt_lrrbmid` VARCHAR(255) NULL,
    `xt_lrip` VARCHAR(255) NULL,
    `xt_zhxgsj` DATETIME NULL,
    `xt_zhxgrxm` VARCHAR(255) NULL,
    `xt_zhxgid` BIGINT NULL,
    `xt_zhxgrbm` VARCHAR(255) NULL,
    `xt_zhxgrbmid` BIGINT NULL,
    `xt_zhxgip` VARCHAR(255) NULL,
    `xt_zxbz` INT NULL,
    `xt_zxyy` VARCHAR(255) NULL,
    PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mosty_base.sys_user_dept (
    `id` BIGINT NOT NULL AUTO_INCREMENT,
    `user_id` BIGINT NULL,
    `dept_id` BIGINT NULL,
    PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mosty_base.sys_user_role (
    `id` BIGINT NOT NULL AUTO_INCREMENT,
    `user_id` BIGINT NULL,
    `role_id` BIGINT NULL,
    PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mosty_base.sys_role_dept (
    `id` BIGINT NOT NULL AUTO_INCREMENT,
    `role_id` BIGINT NULL,
    `dept_id` BIGINT NULL,
    PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mosty_base.sys_role_menu (
    `id` BIGINT NOT NULL AUTO_INCREMENT,
    `role_id` BIGINT NULL,
    `menu_id` BIGINT NULL,
    PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mosty_base.sys_role (
    `id` BIGINT NOT NULL AUTO_INCREMENT,
    `role_name` VARCHAR(255) NULL,
    `role_code` VARCHAR(255) NULL,
    `role_desc` VARCHAR(255) NULL,
    `order_no` INT NULL,
    `bz` VARCHAR(1000) NULL,
    `xt_cjsj` DATETIME NULL,
    `xt_lrsj` DATETIME NULL,
    `xt_lrrxm` VARCHAR(255) NULL,
    `xt_lrrid` VARCHAR(255) NULL,
    `xt_lrrbm` VARCHAR(255) NULL,
    `xt_lrrbmid` VARCHAR(255) NULL,
    `xt_lrip` VARCHAR(255) NULL,
    `xt_zhxgsj` DATETIME NULL,
    `xt_zhxgrxm` VARCHAR(255) NULL,
    `xt_zhxgrid` VARCHAR(255) NULL,
    `xt_zhxgrbm` VARCHAR(255) NULL,
    `xt_zhxgrbmid` VARCHAR(255) NULL,
    `xt_zhxgip` VARCHAR(255) NULL,
    `xt_zxbz` INT NULL,
    `xt_zxyy` VARCHAR(255) NULL,
    `data_permission_level` VARCHAR(255) NULL,
    PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mosty_base.sys_menu (
    `id` BIGINT NOT NULL AUTO_INCREMENT,
    `parent_id` BIGINT NULL,
    `parent_path` VARCHAR(1000) NULL,
    `menu_name` VARCHAR(255) NULL,
    `menu_code` VARCHAR(255) NULL,
    `menu_url` VARCHAR(500) NULL,
    `menu_type` INT NULL,
    `order_no` INT NULL,
    `show_mode` INT NULL,
    `bz` VARCHAR(1000) NULL,
    `xt_cjsj` DATETIME NULL,
    `xt_lrsj` DATETIME NULL,
    `xt_lrrxm` VARCHAR(255) NULL,
    `xt_lrrid` VARCHAR(255) NULL,
    `xt_lrrbm` VARCHAR(255) NULL,
    `xt_lrrbmid` VARCHAR(255) NULL,
    `xt_lrip` VARCHAR(255) NULL,
    `xt_zhxgsj` DATETIME NULL,
    `xt_zhxgrxm` VARCHAR(255) NULL,
    `xt_zhxgrid` VARCHAR(255) NULL,
    `xt_zhxgrbm` VARCHAR(255) NULL,
    `xt_zhxgrbmid` VARCHAR(255) NULL,
    `xt_zhxgip` VARCHAR(255) NULL,
    `xt_zxbz` INT NULL,
    `xt_zxyy` VARCHAR(255) NULL,
    PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mosty_base.sys_position (
    `id` BIGINT NOT NULL AUTO_INCREMENT,
    `post_code` VARCHAR(255) NULL,
    `post_name` VARCHAR(255) NULL,
    `post_desc` VARCHAR(255) NULL,
    `bz` VARCHAR(1000) NULL,
    `xt_cjsj` DATETIME NULL,
    `xt_lrsj` DATETIME NULL,
    `xt_lrrxm` VARCHAR(255) NULL,
    `xt_lrrid` VARCHAR(255) NULL,
    `xt_lrrbm` VARCHAR(255) NULL,
    `xt_lrrbmid` VARCHAR(255) NULL,
    `xt_lrip` VARCHAR(255) NULL,
    `xt_zhxgsj` DATETIME NULL,
    `xt_zhxgrxm` VARCHAR(255) NULL,
    `xt_zhxgrid` VARCHAR(255) NULL,
    `xt_zhxgrbm` VARCHAR(255) NULL,
    `xt_zhxgrbmid` VARCHAR(255) NULL,
    `xt_zhxgip` VARCHAR(255) NULL,
    `xt_zxbz` INT NULL,
    `xt_zxyy` VARCHAR(255) NULL,
    PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mosty_base.sys_logininfor (
    `info_id` BIGINT NOT NULL AUTO_INCREMENT,
    `user_id` VARCHAR(255) NULL,
    `sfzh` VARCHAR(255) NULL,
    `user_name` VARCHAR(255) NULL,
    `ipaddr` VARCHAR(255) NULL,
    `type` VARCHAR(255) NULL,
    `status` VARCHAR(255) NULL,
    `msg` VARCHAR(1000) NULL,
    `browser` VARCHAR(255) NULL,
    `os` VARCHAR(255) NULL,
    `access_time` DATETIME NULL,
    `ssbmid` VARCHAR(255) NULL,
    `ssbm` VARCHAR(255) NULL,
    `ssbmdm` VARCHAR(255) NULL,
    `ssxgaj` VARCHAR(255) NULL,
    `ssxgajid` VARCHAR(255) NULL,
    `ssxgajdm` VARCHAR(255) NULL,
    `sssgajid` VARCHAR(255) NULL,
    `sssgaj` VARCHAR(255) NULL,
    `sssgajdm` VARCHAR(255) NULL,
    PRIMARY KEY (`info_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mosty_base.sys_oss (
    `id` VARCHAR(64) NOT NULL,
    `md5` VARCHAR(255) NULL,
    `file_name` VARCHAR(255) NULL,
    `original_name` VARCHAR(255) NULL,
    `file_suffix` VARCHAR(255) NULL,
    `url` VARCHAR(1000) NULL,
    `sjlybm` VARCHAR(255) NULL,
    `ywid` VARCHAR(255) NULL,
    `tjsx` INT NULL,
    `tplx` VARCHAR(255) NULL,
    `service` VARCHAR(255) NULL,
    `bz` VARCHAR(1000) NULL,
    `xt_cjsj` DATETIME NULL,
    `xt_lrsj` DATETIME NULL,
    `xt_lrrxm` VARCHAR(255) NULL,
    `xt_lrrid` VARCHAR(255) NULL,
    `xt_lrrbm` VARCHAR(255) NULL,
    `xt_lrrbmid` VARCHAR(255) NULL,
    `xt_lrip` VARCHAR(255) NULL,
    `xt_zhxgsj` DATETIME NULL,
    `xt_zhxgrxm` VARCHAR(255) NULL,
    `xt_zhxgrid` VARCHAR(255) NULL,
    `xt_zhxgrbm` VARCHAR(255) NULL,
    `xt_zhxgrbmid` VARCHAR(255) NULL,
    `xt_zhxgip` VARCHAR(255) NULL,
    `xt_zxbz` VARCHAR(255) NULL,
    `xt_zxyy` VARCHAR(255) NULL,
    PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mosty_base.sys_app_homeconfig (
    `id` BIGINT NOT NULL AUTO_INCREMENT,
    `homename` VARCHAR(255) NULL,
    `bz` VARCHAR(1000) NULL,
    `xt_cjsj` DATETIME NULL,
    `xt_lrsj` DATETIME NULL,
    `xt_lrrxm` VARCHAR(255) NULL,
    `xt_lrrid` VARCHAR(255) NULL,
    `xt_lrrbm` VARCHAR(255) NULL,
    `xt_lrrbmid` VARCHAR(255) NULL,
    `xt_lrip` VARCHAR(255) NULL,
    `xt_zhxgsj` DATETIME NULL,
    `xt_zhxgrxm` VARCHAR(255) NULL,
    `xt_zhxgrid` VARCHAR(255) NULL,
    `xt_zhxgrbm` VARCHAR(255) NULL,
    `xt_zhxgrbmid` VARCHAR(255) NULL,
    `xt_zhxgip` VARCHAR(255) NULL,
    `xt_zxbz` INT NULL,
    `xt_zxyy` VARCHAR(255) NULL,
    PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mosty_base.sys_app_homeconfig_plate (
    `id` BIGINT NOT NULL AUTO_INCREMENT,
    `homeid` BIGINT NULL,
    `bklx` VARCHAR(255) NULL,
    `bkmc` VARCHAR(255) NULL,
    `dyys` VARCHAR(255) NULL,
    `bksx` INT NULL,
    `tzdz` VARCHAR(255) NULL,
    `bz` VARCHAR(1000) NULL,
    `xt_cjsj` DATETIME NULL,
    `xt_lrsj` DATETIME NULL,
    `xt_lrrxm` VARCHAR(255) NULL,
    `xt_lrrid` VARCHAR(255) NULL,
    `xt_lrrbm` VARCHAR(255) NULL,
    `xt_lrrbmid` VARCHAR(255) NULL,
    `xt_lrip` VARCHAR(255) NULL,
    `xt_zhxgsj` DATETIME NULL,
    `xt_zhxgrxm` VARCHAR(255) NULL,
    `xt_zhxgrid` VARCHAR(255) NULL,
    `xt_zhxgrbm` VARCHAR(255) NULL,
    `xt_zhxgrbmid` VARCHAR(255) NULL,
    `xt_zhxgip` VARCHAR(255) NULL,
    `xt_zxbz` INT NULL,
    `xt_zxyy` VARCHAR(255) NULL,
    PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mosty_base.sys_app_homeconfig_plate_list (
    `id` BIGINT NOT NULL AUTO_INCREMENT,
    `plate_id` BIGINT NULL,
    `nrmc` VARCHAR(255) NULL,
    `nrys` VARCHAR(255) NULL,
    `tzdz` VARCHAR(255) NULL,
    `nrsx` INT NULL,
    `bz` VARCHAR(1000) NULL,
    `xt_cjsj` DATETIME NULL,
    `xt_lrsj` DATETIME NULL,
    `xt_lrrxm` VARCHAR(255) NULL,
    `xt_lrrid` VARCHAR(255) NULL,
    `xt_lrrbm` VARCHAR(255) NULL,
    `xt_lrrbmid` VARCHAR(255) NULL,
    `xt_lrip` VARCHAR(255) NULL,
    `xt_zhxgsj` DATETIME NULL,
    `xt_zhxgrxm` VARCHAR(255) NULL,
    `xt_zhxgrid` VARCHAR(255) NULL,
    `xt_zhxgrbm` VARCHAR(255) NULL,
    `xt_zhxgrbmid` VARCHAR(255) NULL,
    `xt_zhxgip` VARCHAR(255) NULL,
    `xt_zxbz` INT NULL,
    `xt_zxyy` VARCHAR(255) NULL,
    PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mosty_base.sys_user_app_homeconfig (
    `id` BIGINT NOT NULL AUTO_INCREMENT,
    `homeid` BIGINT NULL,
    `homename` VARCHAR(255) NULL,
    `user_id` BIGINT NULL,
    `user_sfzh` VARCHAR(255) NULL,
    `user_xm` VARCHAR(255) NULL,
    `pzsj` DATETIME NULL,
    `pzbks` INT NULL,
    `sd` VARCHAR(255) NULL,
    `bz` VARCHAR(1000) NULL,
    `xt_cjsj` DATETIME NULL,
    `xt_lrsj` DATETIME NULL,
    `xt_lrrxm` VARCHAR(255) NULL,
    `xt_lrrid` VARCHAR(255) NULL,
    `xt_lrrbm` VARCHAR(255) NULL,
    `xt_lrrbmid` VARCHAR(255) NULL,
    `xt_lrip` VARCHAR(255) NULL,
    `xt_zhxgsj` DATETIME NULL,
    `xt_zhxgrxm` VARCHAR(255) NULL,
    `xt_zhxgrid` VARCHAR(255) NULL,
    `xt_zhxgrbm` VARCHAR(255) NULL,
    `xt_zhxgrbmid` VARCHAR(255) NULL,
    `xt_zhxgip` VARCHAR(255) NULL,
    `xt_zxbz` INT NULL,
    `xt_zxyy` VARCHAR(255) NULL,
    PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mosty_base.sys_user_app_homeconfig_plate (
    `id` BIGINT NOT NULL AUTO_INCREMENT,
    `pz_id` BIGINT NULL,
    `plate_id` BIGINT NULL,
    `bklx` VARCHAR(255) NULL,
    `bkmc` VARCHAR(255) NULL,
    `bknrs` INT NULL,
    `bksx` INT NULL,
    `bz` VARCHAR(1000) NULL,
    `xt_cjsj` DATETIME NULL,
    `xt_lrsj` DATETIME NULL,
    `xt_lrrxm` VARCHAR(255) NULL,
    `xt_lrrid` VARCHAR(255) NULL,
    `xt_lrrbm` VARCHAR(255) NULL,
    `xt_lrrbmid` VARCHAR(255) NULL,
    `xt_lrip` VARCHAR(255) NULL,
    `xt_zhxgsj` DATETIME NULL,
    `xt_zhxgrxm` VARCHAR(255) NULL,
    `xt_zhxgrid` VARCHAR(255) NULL,
    `xt_zhxgrbm` VARCHAR(255) NULL,
    `xt_zhxgrbmid` VARCHAR(255) NULL,
    `xt_zhxgip` VARCHAR(255) NULL,
    `xt_zxbz` INT NULL,
    `xt_zxyy` VARCHAR(255) NULL,
    PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mosty_base.sys_user_app_homeconfig_plate_list (
    `id` BIGINT NOT NULL AUTO_INCREMENT,
    `pz_id` BIGINT NULL,
    `pz_plate_id` BIGINT NULL,
    `plate_list_id` BIGINT NULL,
    `nrmc` VARCHAR(255) NULL,
    `bksx` INT NULL,
    `tzdz` VARCHAR(255) NULL,
    `bz` VARCHAR(1000) NULL,
    `xt_cjsj` DATETIME NULL,
    `xt_lrsj` DATETIME NULL,
    `xt_lrrxm` VARCHAR(255) NULL,
    `xt_lrrid` VARCHAR(255) NULL,
    `xt_lrrbm` VARCHAR(255) NULL,
    `xt_lrrbmid` VARCHAR(255) NULL,
    `xt_lrip` VARCHAR(255) NULL,
    `xt_zhxgsj` DATETIME NULL,
    `xt_zhxgrxm` VARCHAR(255) NULL,
    `xt_zhxgrid` VARCHAR(255) NULL,
    `xt_zhxgrbm` VARCHAR(255) NULL,
    `xt_zhxgrbmid` VARCHAR(255) NULL,
    `xt_zhxgip` VARCHAR(255) NULL,
    `xt_zxbz` INT NULL,
    `xt_zxyy` VARCHAR(255) NULL,
    PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Seed rows: one department and the admin user bound to it.
-- root_path as SysDeptServiceImpl.saveInfo builds it for a top-level department: "<id>_".
INSERT IGNORE INTO mosty_base.sys_dept
    (id, parent_id, org_code, org_name, org_jc, org_qc, bmpyszm, xzqh, root_path, xt_cjsj, xt_lrsj, xt_zhxgsj, xt_zxbz)
VALUES
    (1, 0, '511421000000', '测试部门', '测试部门', '测试部门', 'csbm', '511421', '1_', NOW(), NOW(), NOW(), 0);

-- password = PasswordUtil.encode('admin123', salt)
INSERT IGNORE INTO mosty_base.sys_user
    (id, login_name, user_name, id_entity_card, in_dust_rial_id, password, salt, xt_cjsj, xt_lrsj, xt_zhxgsj, xt_zxbz)
VALUES
    (1, 'admin', '管理员', 'admin', 'admin', 'a1b2c3d4$fb5d9217701be2692e4865e1dafc13363d80a9529cb892cff59bc00586ef912e', 'a1b2c3d4', NOW(), NOW(), NOW(), 0);

INSERT IGNORE INTO mosty_base.sys_user_dept (id, user_id, dept_id) VALUES (1, 1, 1);
