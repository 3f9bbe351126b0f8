/*
 * Lists the runtime permissions the app explains to the user. Each constant pairs a platform
 * permission string with string resources for a title and a description.
 */
package app.support;

import com.huawei.jncell.jndcgj.R;

public enum PermissionType {
    READ_PHONE_STATE("android.permission.READ_PHONE_STATE", R.string.per_read_phone_title, R.string.per_read_phone_des),
    ACCESS_FINE_LOCATION("android.permission.ACCESS_FINE_LOCATION", R.string.per_access_location_title, R.string.per_access_location_des),
    READ_SMS("android.permission.READ_SMS", R.string.per_read_sms_title, R.string.per_read_sms_des),
    SEND_SMS("android.permission.SEND_SMS", R.string.per_send_sms_title, R.string.per_send_sms_des),
    CALL_PHONE("android.permission.CALL_PHONE", R.string.per_call_phone_title, R.string.per_call_phone_des),
    PROCESS_OUTGOING_CALLS("android.permission.PROCESS_OUTGOING_CALLS", R.string.per_outgoing_call_title, R.string.per_outgoing_call_des),
    RECORD_AUDIO("android.permission.RECORD_AUDIO", R.string.per_record_audio_title, R.string.per_record_audio_des),
    CAMERA("android.permission.CAMERA", R.string.per_camera_title, R.string.per_camera_des);
    
    /**
     * Resource id of the text that explains the permission; unlike the permission string it is not
     * final.
     */
    public int descriptionRes;
    public final String permission;

    /**
     * Each constant passes its permission string, then the title resource, then the description
     * resource.
     */
    private PermissionType(String permission, int titleRes, int descriptionRes) {
        this.permission = permission;
        this.descriptionRes = descriptionRes;
    }
}
