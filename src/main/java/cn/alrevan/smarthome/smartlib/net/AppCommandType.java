/*
 * Holds the Cmd strings the app puts in its HTTP request bodies (CmdRequest, PagingRequest,
 * SongRequest). Each value is sent exactly as written, so the string, not the constant's name, is
 * what the server receives. These are compile-time String constants, which javac copies into every
 * caller; changing a value takes effect in callers only once they are recompiled.
 */
package cn.alrevan.smarthome.smartlib.net;

/**
 * Names of the HTTP commands, sent as the Cmd of a request.
 */
public class AppCommandType {

    /**
     * The only constant with this mixed-case prefix and the only value ending in "Action"; callers
     * must use the name as spelled.
     */
    public static final String AppCommand_TYPE_GET_DEVICE_COMMAND = "GetDeviceCommandAction";

    public static final String APPCOMMAND_TYPE_GETSENCES = "GetSences";

    public static final String APPCOMMAND_TYPE_CHANGEPASSWORD = "ChangePassword";

    public static final String APPCOMMAND_TYPE_RESETPASSWORD = "ResetPassword";

    public static final String APPCOMMAND_TYPE_REGISTER = "Register";

    public static final String APPCOMMAND_TYPE_VERIFYCODE = "VerifyCode";

    public static final String APPCOMMAND_TYPE_GETDEVICES = "GetDevices";

    public static final String APPCOMMAND_TYPE_SHAREDEVICEUSERS = "ShareDeviceUsers";

    public static final String APPCOMMAND_TYPE_SHAREDEVICE = "ShareDevice";

    public static final String APPCOMMAND_TYPE_CANCELSHARE = "CancelShare";

    public static final String APPCOMMAND_TYPE_ADDDEVICE = "AddDevice";

    /**
     * Album, artist and song lists each have two commands, a plain one and a ByPY one; the caller
     * picks which by the name it puts in Cmd.
     */
    public static final String APPCOMMAND_TYPE_GETALBUMNAMES = "GetAlbumNames";

    public static final String APPCOMMAND_TYPE_GETALBUMNAMESBYPY = "GetAlbumNamesByPY";

    public static final String APPCOMMAND_TYPE_GETARTISTNAMES = "GetArtistNames";

    public static final String APPCOMMAND_TYPE_GETARTISTNAMESBYPY = "GetArtistNamesByPY";

    public static final String APPCOMMAND_TYPE_GETDEVICESONGINFOS = "GetDeviceSongInfos";

    public static final String APPCOMMAND_TYPE_GETDEVICESONGINFOSBYPY = "GetDeviceSongInfosByPY";

    public static final String APPCOMMAND_TYPE_EDITDEVICE = "EditDevice";

    public static final String APPCOMMAND_TYPE_GETDEVICESBYPARENTID = "GetDevicesByParentId";

    public static final String APPCOMMAND_TYPE_DELETEDEVICE = "DeleteDevice";

    public static final String APPCOMMAND_TYPE_SHAREDEVICENOTICE = "ShareDeviceNotice";

    public static final String APPCOMMAND_TYPE_ACCEPTSHARE = "AcceptShare";
}
