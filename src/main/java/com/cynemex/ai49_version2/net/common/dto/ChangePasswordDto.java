/*
 * Carries a password change for the account email: the current password and the new one typed
 * twice. With no getters, the fields reach the server only through JSON serialization.
 */
package com.cynemex.ai49_version2.net.common.dto;

import com.cynemex.ai49_version2.net.BaseDto;

public class ChangePasswordDto extends BaseDto {
    private final String email;
    private final String oldPassword;
    private final String newPassword;
    private final String confirmPassword;

    public ChangePasswordDto(String email, String oldPassword, String newPassword, String confirmPassword) {
        this.email = email;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
    }
}
