package lolodev.permissionswrapper.callback;

/**
 * Stand-in for the permissions wrapper library, which no registry here serves: what a request
 * found.
 */
public interface OnRequestPermissionsCallBack {
    void onGrant();

    void onDenied(String permission);
}
