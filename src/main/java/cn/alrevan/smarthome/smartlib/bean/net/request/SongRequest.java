package cn.alrevan.smarthome.smartlib.bean.net.request;

/**
 * Body of the album, artist and song searches; same shape as any command.
 */
public class SongRequest extends CmdRequest {
}
