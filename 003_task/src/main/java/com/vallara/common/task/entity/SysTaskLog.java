/*
 * Maps one row of the sys_task_log table to a mutable bean through MyBatis-Plus annotations. Each
 * field is bound to the column named in its @TableField, and the key is left to the database's
 * auto-increment. Callers fill an instance through setters before an insert, or receive one filled
 * by a query. equals, hashCode and toString all read the six fields through their getters, so
 * value equality includes the database id.
 */
package com.vallara.common.task.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.time.LocalDateTime;

@TableName("sys_task_log")
public class SysTaskLog implements Serializable {

    /**
     * Declared explicitly so Java serialization does not derive a version from the class shape;
     * change it only when older serialized forms must stop loading.
     */
    private static final long serialVersionUID = 1L;

            /**
             * IdType.AUTO leaves id null on a new row and relies on the table's auto-increment
             * column; MyBatis-Plus writes the generated key back into this field after an insert.
             */
            @TableId(value = "id", type = IdType.AUTO)
        private Long id;

        @TableField("task_item_id")
    private Long taskItemId;

        @TableField("rw_id")
    private Long rwId;

        @TableField("rwjsr_id")
    private Long rwjsrId;

        @TableField("rwczsj")
    private LocalDateTime rwczsj;

        @TableField("rwczzt")
    private Integer rwczzt;

    
    public Long getId() {
        return id;
    }
    public Long getTaskItemId() {
        return taskItemId;
    }
    public Long getRwId() {
        return rwId;
    }
    public Long getRwjsrId() {
        return rwjsrId;
    }
    public LocalDateTime getRwczsj() {
        return rwczsj;
    }
    public Integer getRwczzt() {
        return rwczzt;
    }

    public void setId(Long id) {
        this.id = id;
    }
    public void setTaskItemId(Long taskItemId) {
        this.taskItemId = taskItemId;
    }
    public void setRwId(Long rwId) {
        this.rwId = rwId;
    }
    public void setRwjsrId(Long rwjsrId) {
        this.rwjsrId = rwjsrId;
    }
    public void setRwczsj(LocalDateTime rwczsj) {
        this.rwczsj = rwczsj;
    }
    public void setRwczzt(Integer rwczzt) {
        this.rwczzt = rwczzt;
    }
    /**
     * Compares all six fields with null-safe checks, so two unsaved rows with identical data are
     * equal, while a saved and an unsaved copy differ on id. The other.canEqual(this) call lets a
     * subclass that overrides canEqual refuse equality with a plain SysTaskLog, which keeps the
     * relation symmetric.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SysTaskLog)) return false;
        final SysTaskLog other = (SysTaskLog) o;
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$taskItemId = this.getTaskItemId();
        final Object other$taskItemId = other.getTaskItemId();
        if (this$taskItemId == null ? other$taskItemId != null : !this$taskItemId.equals(other$taskItemId)) return false;
        final Object this$rwId = this.getRwId();
        final Object other$rwId = other.getRwId();
        if (this$rwId == null ? other$rwId != null : !this$rwId.equals(other$rwId)) return false;
        final Object this$rwjsrId = this.getRwjsrId();
        final Object other$rwjsrId = other.getRwjsrId();
        if (this$rwjsrId == null ? other$rwjsrId != null : !this$rwjsrId.equals(other$rwjsrId)) return false;
        final Object this$rwczsj = this.getRwczsj();
        final Object other$rwczsj = other.getRwczsj();
        if (this$rwczsj == null ? other$rwczsj != null : !this$rwczsj.equals(other$rwczsj)) return false;
        final Object this$rwczzt = this.getRwczzt();
        final Object other$rwczzt = other.getRwczzt();
        if (this$rwczzt == null ? other$rwczzt != null : !this$rwczzt.equals(other$rwczzt)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SysTaskLog;
    }

    /**
     * Folds each field in as result*59 plus its hash, using 43 for null. With all fields null the
     * first three steps give 102, 6061 and 357642, and later steps overflow int and wrap silently.
     * Because id is included, an instance's hash changes when an insert fills id.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $taskItemId = this.getTaskItemId();
        result = result * PRIME + ($taskItemId == null ? 43 : $taskItemId.hashCode());
        final Object $rwId = this.getRwId();
        result = result * PRIME + ($rwId == null ? 43 : $rwId.hashCode());
        final Object $rwjsrId = this.getRwjsrId();
        result = result * PRIME + ($rwjsrId == null ? 43 : $rwjsrId.hashCode());
        final Object $rwczsj = this.getRwczsj();
        result = result * PRIME + ($rwczsj == null ? 43 : $rwczsj.hashCode());
        final Object $rwczzt = this.getRwczzt();
        result = result * PRIME + ($rwczzt == null ? 43 : $rwczzt.hashCode());
        return result;
    }

    /**
     * Null fields print as the text null.
     */
    public String toString() {
        return "SysTaskLog(id=" + this.getId() + ", taskItemId=" + this.getTaskItemId() + ", rwId=" + this.getRwId() + ", rwjsrId=" + this.getRwjsrId() + ", rwczsj=" + this.getRwczsj() + ", rwczzt=" + this.getRwczzt() + ")";
    }
}
