package com.cynemex.ai49_version2.net.common.dto;

import com.cynemex.ai49_version2.net.BaseDto;

/**
 * Deletes the logged-in account. password is what the user typed to confirm; it is "" for an
 * account made by one-tap phone login, which has none.
 */
public class DeleteUserBySelfDto extends BaseDto {
    private final String password;

    public DeleteUserBySelfDto(String password) {
        this.password = password;
    }
}
