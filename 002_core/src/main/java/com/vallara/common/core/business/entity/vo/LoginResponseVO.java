/*
 * Carries the result of a login back to the caller: the raw response body and Set-Cookie pairs,
 * the token, the user's identity, departments and visible menus. Lombok supplies accessors and a
 * no-argument constructor beside the explicit one.
 */
package com.vallara.common.core.business.entity.vo;

import com.vallara.common.core.business.entity.SysMenu;
import com.vallara.common.core.login.dto.DeptDTO;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * A VO class. 登陆返回body和cookie
 */
@Api(tags = {"登陆返回body和cookie"})
@Data
@NoArgsConstructor
public class LoginResponseVO {

    @ApiModelProperty(value = "登陆返回的body")
    private String loginResponseBody;

    @ApiModelProperty(value = "登陆返回的Set-Cookie键值对")
    private String loginResponseCookie;

    @ApiModelProperty(value = "登陆token")
    private String token;

    @ApiModelProperty(value = "用户ID")
    private Long userId;

    @ApiModelProperty(value = "用户名称")
    private String userName;

    @ApiModelProperty(value = "用户关联的部门集合")
    private List<DeptDTO> deptList;

    @ApiModelProperty(value = "身份证号")
    private String idEntityCard;

    @ApiModelProperty(value = "是否融合")
    private String sfrh;

    @ApiModelProperty(value = "模块")
    private String mk;

    @ApiModelProperty(value = "用户角色可见的菜单")
    private List<SysMenu> menus;

    // Fills only the token and user fields; loginResponseBody, loginResponseCookie and menus stay
    // null until their setters are called.
    public LoginResponseVO(String token, Long userId, String userName, List<DeptDTO> deptList,
                           String idEntityCard, String sfrh, String mk) {
        this.token = token;
        this.userId = userId;
        this.userName = userName;
        // Stores the caller's list reference as given, so later changes to that list show through
        // this object.
        this.deptList = deptList;
        this.idEntityCard = idEntityCard;
        this.sfrh = sfrh;
        this.mk = mk;
    }
}
