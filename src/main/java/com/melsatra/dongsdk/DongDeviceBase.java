/*
 * Relays the native viewer's callbacks from IMobView to a DongDeviceCallback and handles the media
 * streams that arrive with them. Incoming video frames go to VideoDealWith for display and, while
 * recording, into an AVI container. Incoming audio is GSM-decoded and written to an 8 kHz mono
 * 16-bit AudioTrack, and microphone data from AudioRecorder is sent back through IMobView. Status
 * events are turned into Messages and delivered to the sink on the main thread. initDeviceConfig
 * must run before video arrives, because it creates mVDM and sets the SurfaceView and device info
 * that onVideoData reads.
 */
package com.melsatra.dongsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceView;
import android.widget.Toast;

import com.melsatra.configuration.DongConfiguration;
import com.melsatra.jnisdk.IMobUser;
import com.melsatra.jnisdk.IMobView;
import com.melsatra.jnisdk.InfoDevConnectSucc;
import com.melsatra.jnisdk.InfoDeviceConnect;
import com.melsatra.jnisdk.InfoMediaData;
import com.melsatra.jnisdk.MobClientSink;
import com.melsatra.viewsdk.AudioRecorder;
import com.melsatra.viewsdk.DealWithAudio;
import com.melsatra.viewsdk.SDOperation;
import com.melsatra.viewsdk.VideoDealWith;
import com.gViewerX.util.AVIContainer;
import com.gViewerX.util.LogUtils;
import com.gViewerX.util.StatFPS;
import com.vigocam.lib.AudioCodec;

import java.io.IOException;

/**
 * 该类是DongDevice的基类
 * 
 * @Description 事件回调类,该类包括雷同的接口,用来实现标准单一接口入口DongDevice的事件;
 */
class DongDeviceBase implements MobClientSink.IMobViewSink,AudioRecorder.GsmCoderCallback
{
	/**
	 * Message.what codes: each native callback posts one of these, and handleMessage maps it back
	 * to the matching sink method.
	 */
	private static final int CONNECT_WHAT=0;
	private static final int AUTHENTICATE_WHAT=1;
	private static final int VIDEO_SUCCESS_WHAT=2;
	private static final int VIEW_ERROR_WHAT=3;
	private static final int TRAFFIC_STATISTICS_WHAT=4;
	private static final int PLAY_ERROR_WHAT=5;
	/**
	 * Bundle keys for the two traffic values, which are floats and so cannot travel in the int
	 * fields arg1 and arg2.
	 */
	private static final String UPLOAD_KEY="upload";
	private static final String DOWNLOAD_KEY="download";
	/** 事件回调类接口 */
	private DongCallback.DongDeviceCallback mSink;
	/** 视频流回调类,专门处理从服务器获取的视频流 */
	private  VideoDealWith mVDM;
	/**视频流是否处理成功,成功则返回true;否则false*/
	private boolean isVideoSucc;
	/** IMobView实例对象 */
	IMobView mIMobView;
	/** AudioTrack实例对象 */
	private AudioTrack mAudioTrack;
	/** 播放器的缓冲区大小 */
	private int mPlayerBufferSize;
	
	/** 设备信息 */
	private DeviceInfo mDeviceInfo;
	/** 播放视频的SurfaceView */
	private SurfaceView mSurfaceView;
	/** 应用程序上下文Context */
	private Context mContext;
	/** AVI容器实例对象 */
	private AVIContainer mAviContainer;
	/**判断是否在录制视频*/
	private boolean isRecordOn;
	/**用于获取帧率*/
	private StatFPS mStatFPS;
	/**音频编解码器*/
	private AudioCodec mAudioCodec;
	/**音频解码后的数据*/
	private byte[] mAudioData=new byte[320];
	/** 录音机 */
	private AudioRecorder mAudioRecorder;
	/**是否可以使用AudioTrack播放*/
	private boolean mIsWorking;
	/** 回声消除 */
	private DealWithAudio mDWA;
	/** 构造函数
	 * 
	 * @param iMobUser IMobUser实例对象
	 * @param sink 事件回调接口类实例对象*/
	DongDeviceBase(IMobUser iMobUser, DongCallback.DongDeviceCallback sink)
	{
		mSink = sink;
		// Passing this as the sink means every native connect, video, audio and error callback
		// lands in the overrides below.
		mIMobView = new IMobView(iMobUser, this);
		mAudioCodec=new AudioCodec();
		mAudioRecorder = AudioRecorder.getInstance();
		mAviContainer=new AVIContainer();
		mStatFPS=new StatFPS();	
		// Echo cancellation needs API level 16 or higher and can be switched off in
		// DongConfiguration; the same flag later decides which session the AudioTrack joins.
		boolean isOpenAcousticEchoCanceler=Build.VERSION.SDK_INT > 15
	            && !DongConfiguration.mStopAcousticEchoCanceler;
		/** 启动服务,进行回声消除 */
		if (isOpenAcousticEchoCanceler) 
		{
			mDWA=new DealWithAudio();
			mDWA.startTheEchoCancellation(mAudioRecorder.getSessionID());
		}
		// 8000 Hz, mono and 16-bit must match the AudioTrack built below. The switch only logs the
		// result, so a negative error code is still passed on as the buffer size.
		mPlayerBufferSize=AudioTrack.getMinBufferSize(8000, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT);
		switch (mPlayerBufferSize)
		{
		case AudioTrack.ERROR:
			
			LogUtils.i("DongDeviceBase.clazz--->>>construct 不能够查询音频输出的性能");
			
			break;

		case AudioTrack.ERROR_BAD_VALUE:
			
			LogUtils.i("DongDeviceBase.clazz--->>>construct 无效的音频参数");
			
			break;
			
			default:
				
				LogUtils.i("DongDeviceBase.clazz--->>>construct AudioTrack的音频缓冲区的最小尺寸(与本机硬件有关)："+mPlayerBufferSize);
				
				break;
		}
		// When echo cancellation is on, the track shares the recorder's audio session so the
		// canceller started on that session also sees the playback; otherwise session 0 is passed.
		mAudioTrack=new AudioTrack(AudioManager.STREAM_MUSIC, 8000, AudioFormat.CHANNEL_CONFIGURATION_MONO,
        		AudioFormat.ENCODING_PCM_16BIT, mPlayerBufferSize, AudioTrack.MODE_STREAM,isOpenAcousticEchoCanceler?mAudioRecorder.getSessionID():0);
		// Only the constructor sets this to true, so once closePhoneSound or releaseAudio clears
		// it, this object plays no more audio.
		mIsWorking=true;
		LogUtils.i("DongDeviceBase.clazz--->>>construct shouldOpenAcousticEchoCanceler:"+isOpenAcousticEchoCanceler+",AudioTrack.state:"+mAudioTrack.getState()+",mPlayerBufferSize:"+mPlayerBufferSize);
	}
	/**
	 * 设置事件回调接口,并将当前对象重新设为IMobView的回调
	 * 
	 * @param sink  事件回调接口类实例对象
	 */
	public void setSink(DongCallback.DongDeviceCallback sink)
	{
		// Re-registering this object with IMobView makes native callbacks reach this instance.
		mSink= sink;
		mIMobView.setSink(this);
	}
	/** 对象被回收时释放资源 */
	@Override
	protected void finalize()
	{
		try
		{
			super.finalize();
		} 
		catch (Throwable throwable)
		{
			throwable.printStackTrace();
		}
		// Ensures the native view is released even if destroy was never called explicitly.
		destroy();
	}
	/**
	 * 该方法用于释放IMobView占用的资源。
	 * 
	 * @return 无返回值
	 */
	public void destroy()
	{
		mIMobView.destroy();
	}
	/**
	 * 初始化设置参数
	 * 
	 * @param context 应用程序上下文Context
	 * @param surfaceView 播放视频的SurfaceView
	 * @param device    设备信息
	 * @param showVideoParams 是否输出视频数据,true表示输出;false则不输出
	 */
	void initDeviceConfig(Context context,SurfaceView surfaceView,DeviceInfo device,boolean showVideoParams)
	{
		/**初始化视频流是否处理成功*/
		isVideoSucc=false;
		mContext=context;
		mDeviceInfo=device;
		mSurfaceView=surfaceView;
		/** 初始化视频流回调类 */
		mVDM=new VideoDealWith(surfaceView.getHolder(), showVideoParams);
		// Resets isVideoSucc above so each new session reports its first frame once; the renderer
		// thread starts here and is stopped by stopDevice.
		mVDM.startRun();
	}
	/** 停止播放时所有的资源 */
	void stopDevice()
	{
		// Stops the render thread and drops any queued frames, so a later initDeviceConfig starts
		// with an empty queue.
		mVDM.stopRun();
		mVDM.mInfoMediaDataList.clear();
	}
	/** 打开手机audio */
	void openPhoneSound()
	{
		try
		{
			// The codec must be open before onAudioData decodes into mAudioData; a failure is only
			// logged.
			mAudioCodec.open();
			LogUtils.i("DongDeviceBase.clazz--->>>|||||openPhoneSound mAudioTrack.getState()="+mAudioTrack.getState());
			mAudioTrack.play();
		} 
		catch (Exception e)
		{
			e.printStackTrace();
			LogUtils.e("DongDeviceBase.clazz--->>>|||||openPhoneSound error!!!!!!!");
		}
	}
	/** 关闭手机audio */
	void closePhoneSound()
	{
		/**
		 * AudioTrack状态如果为STATE_UNINITIALIZED(即为0)或者播放状态为PLAYSTATE_STOPPED(即为1)，则不调用stop(),
		 * 否则可能抛出java.lang.IllegalStateException
		 */
		if (mAudioTrack != null && mAudioTrack.getState() != 0 && mAudioTrack.getPlayState() != 1)
		{
			try
			{
				// Closes the decoder as well, which releaseAudio does not.
				mAudioCodec.close();
				LogUtils.i("DongDeviceBase.clazz--->>>|||||closePhoneSound mAudioTrack.getState()="+mAudioTrack.getState());
				mAudioTrack.stop();
				mAudioTrack.release();
			} 
			catch (Exception e)
			{
				e.printStackTrace();
				LogUtils.e("DongDeviceBase.clazz--->>>|||||closePhoneSound error!!!!!!!");
			}
			finally
			{
				// In finally, so onAudioData stops writing even if stop() or release() throws.
				mIsWorking=false;
			}
		}
	}
	
	/**
	 * 释放AudioTrack播放
	 * 
	 * @return 无返回值
	 */
	void releaseAudio()
	{
		/**
		 * AudioTrack状态如果为STATE_UNINITIALIZED(即为0)或者播放状态为PLAYSTATE_STOPPED(即为1)，则不调用stop(),
		 * 否则可能抛出java.lang.IllegalStateException
		 */
		if (mAudioTrack != null && mAudioTrack.getState() != 0 && mAudioTrack.getPlayState() != 1)
		{
			try
			{
				mAudioTrack.stop();
				mAudioTrack.release();
			} 
			catch (Exception e)
			{
				e.printStackTrace();
				LogUtils.e("DongDeviceBase.clazz--->>>|||||releaseAudio error!!!!!!!");
			}
			finally
			{
				// Same as in closePhoneSound: playback is disabled whether or not release
				// succeeded.
				mIsWorking=false;
			}
		}
	}
	/** 打开手机mic */
	void openPhoneMic()
	{
		if (mAudioRecorder != null)
		{
			// Registers this object so the recorder's encoded data reaches audioRecord;
			// closePhoneMic removes it again.
			mAudioRecorder.addCallback(this);
		}
	}
	/** 关闭手机mic */
	void closePhoneMic()
	{
		if (mAudioRecorder != null)
		{
			mAudioRecorder.deleteCallback(this);
		}
	}
	/** 获取BITMAP */
	Bitmap getBitmap(boolean preference)
	{
		Bitmap mBitmap=null;
		int colors[]=mVDM.getPicture();
		// Returns null until the video has a nonzero width and height and a frame is available;
		// preference true selects ARGB_4444 to halve the memory of ARGB_8888.
		if(mVDM.getAVIHeight()!=0&&mVDM.getAVIWidth()!=0&&colors!=null)
		{
			
			mBitmap=Bitmap.createBitmap(colors, mVDM.getAVIWidth(), mVDM.getAVIHeight(),preference?Bitmap.Config.ARGB_4444 : Bitmap.Config.ARGB_8888);
		}
		return mBitmap;
		
	}
	/** 开始录像 */
	int openRecord()
	{
		int retValue=0;
		/** 本地文件路径 */
		String path;
		try
		{
			// Result codes: -1 if no file path can be obtained or an IOException occurs, otherwise
			// openAVI's own result. Recording only starts when that result is 0.
			path=SDOperation.recordAccess(mDeviceInfo.deviceName);
			if(path==null)
			{
				Toast.makeText(mContext, "fail openRecord!!!", Toast.LENGTH_SHORT).show();
				retValue=-1;
			}
			else 
			{
				// The AVI uses the current video size and frame rate, so recording should start
				// after the first frame has set the size.
				retValue=mAviContainer.openAVI(path, mVDM.getAVIWidth(), mVDM.getAVIHeight(), mStatFPS.getFPS());
				if(retValue==0)
				{
					isRecordOn=true;
				}
			}
		} 
		catch (IOException e)
		{
			e.printStackTrace();
			retValue=-1;
		}
		return retValue;
	}
	/** 停止回声消除 */
	void releaseTheEchoCancellation()
	{   
		/** 停止进行回声消除 */
		if(Build.VERSION.SDK_INT > 15&&mDWA!=null)
		{
		   // The canceller was created only when the constructor's condition held, so mDWA may be
		   // null here.
		   mDWA.release();
		}
	}
	/**  停止录像 */
	void closeRecord()
	{
		/** 先停止写入帧,再关闭AVI容器 */
		isRecordOn=false;
		// Clearing the flag first stops onVideoData from writing into a container that is being
		// closed.
		mAviContainer.closeAVI();
	}
	int viewCamera(int dwDeviceID, int nViewType)
	{
		// Returns the native result unchanged.
		return mIMobView.viewCamera(dwDeviceID, nViewType);
	}

	@Override
	public void audioRecord(byte[] coderData) 
	{
		// Called by AudioRecorder with already encoded data; the whole array is sent.
		mIMobView.sendAudioData(coderData, coderData.length);
	}
	@Override
	public int onConnectInfo(IMobView mobJniSDKExp,
			InfoDeviceConnect directInfo,InfoDeviceConnect tranferInfo) 
	{
		// Only checks for a sink; the connection details are not used.
		if (mSink == null) 
		{
			return -1;
		}
		return 0;
	}
    /** 设备链接回调函数 */
	@Override
	public int onConnect(IMobView mobJniSDKExp, int connectType,
			InfoDevConnectSucc infoDevConnectSucc) 
	{
		if (mSink == null) 
		{
			return -1;
		}
		// Native callbacks do not run on the UI thread, so the event is posted to mHandler instead
		// of calling the sink directly.
		Message msg=Message.obtain(mHandler, CONNECT_WHAT);
		msg.arg1=connectType;
		mHandler.sendMessage(msg);
		return 0;
	}
	/** 设备认证回调函数 */
	@Override
	public int onAuthenticate(IMobView mobJniSDKExp, int authType) 
	{
		if (mSink == null) 
		{
			return -1;
		}
		Message msg=Message.obtain(mHandler, AUTHENTICATE_WHAT);
		msg.arg1=authType;
		mHandler.sendMessage(msg);
		return 0;
		
	}
	/** 接收视频数据回调函数 */
	@Override
	public int onVideoData(IMobView view, InfoMediaData mdVideo)
	{
		if (mSink == null) 
		{
			return -1;
		}
		/** 将视频流交给VideoDealWith实例对象mVDM处理 */
		mVDM.updateImageVideo(mdVideo,mDeviceInfo.deviceName, mSurfaceView.getWidth(), mSurfaceView.getHeight());
		/**录像*/
		if(isRecordOn)
		{
			// Every frame is written while recording is on; the last argument is true only when
			// nSubSeq is 0.
			mAviContainer.writeFrame(mdVideo.pRawData,mdVideo.nRawLen,mdVideo.nSubSeq==0);
		}
		// Only the first frame after initDeviceConfig posts VIDEO_SUCCESS_WHAT; later frames skip
		// this block.
		if(!isVideoSucc)
		{
			isVideoSucc=true;
			Message msg=Message.obtain(mHandler, VIDEO_SUCCESS_WHAT);
			mHandler.sendMessage(msg);
		}
		return 0;
	}

	/** 接收Audio数据回调函数 */
	@Override
	public int onAudioData(IMobView view, InfoMediaData infoMediaData) 
	{
		if (mSink == null) 
		{
			return -1;
		}
		/** 仅在mIsWorking为true、AudioTrack不为null并且处于INITIALIZED状态时播放 */
		if (mIsWorking&&mAudioTrack != null&&mAudioTrack.getState()==1) 
		{
		    /** gsm解码 */
			mAudioCodec.gsmDecode(infoMediaData.pRawData,mAudioData,1);
			LogUtils.i("DongDeviceBase.clazz--->>>onAudioData state:"+mAudioTrack.getState());
			try
			{
				// 320 bytes of 16-bit mono PCM is 160 samples, which is 20 ms at 8000 Hz.
				mAudioTrack.write(mAudioData, 0, mAudioData.length);
			}
			catch (Exception e) 
			{
				 LogUtils.i("DongDeviceBase.clazz--->>>onAudioData error!!!!!!!!!!!:"+mAudioTrack.getState());
			}
		}
		// Unlike the other callbacks, this returns 1 whenever a sink exists, whether or not audio
		// was played.
		return 1;
	}
	/** 播放错误回调函数 */
	@Override
	public int onViewError(IMobView view, int nErrNo)
	{
		if (mSink == null) 
		{
			return -1;
		}
		Message msg=Message.obtain(mHandler, VIEW_ERROR_WHAT);
		msg.arg1=nErrNo;
		mHandler.sendMessage(msg);
		return 0;
	}
	
	/** 播放回放的文件完毕返回函数 */
	@Override
	public int onPlaybackFinished(IMobView view) 
	{
		// Does nothing, even when a sink is set.
		return 0;
	}

	/** 流量统计函数 */
	@Override
	public int onTrafficStatistics(IMobView view, float nUpload,
			float nDownload) 
	{
		if (mSink == null) 
		{
			return -1;
		}
		Message msg=Message.obtain(mHandler, TRAFFIC_STATISTICS_WHAT);
		// Both traffic values go in the Bundle and are read back under the same keys in
		// handleMessage.
		Bundle bundle=new Bundle();
		bundle.putFloat(UPLOAD_KEY, nUpload);
		bundle.putFloat(DOWNLOAD_KEY, nDownload);
		msg.setData(bundle);
		mHandler.sendMessage(msg);
		return 0;
	}
    /** 播放错误 */
	@Override
	public int onPlayError(IMobView mobJniSDKExp, int errorType,String userName) 
	{
		if (mSink == null) 
		{
			return -1;
		}
		Message msg=Message.obtain(mHandler, PLAY_ERROR_WHAT);
		msg.arg1=errorType;
		// The user name travels in msg.obj and is cast back to String when the message is handled.
		msg.obj=userName;
		mHandler.sendMessage(msg);
		return 0;
	}
	
	/** Handler处理DongDeviceCallback中方法 */
	private Handler mHandler=new Handler(Looper.getMainLooper())
	{
		
		// Runs on the main looper, so every sink method is called on the UI thread in the order
		// the messages were posted.
		@Override
		public void handleMessage(Message msg) 
		{
			// Checked again here because setSink may change the sink between posting and handling;
			// messages handled while it is null are dropped.
			if(mSink!=null)
			{
				switch (msg.what) 
				{
				case CONNECT_WHAT:
					
					int connectType=msg.arg1;
					mSink.onConnect(connectType);
					break;
					
				case AUTHENTICATE_WHAT:
					
					int authType=msg.arg1;
					mSink.onAuthenticate(authType);
					break;
					
				case VIDEO_SUCCESS_WHAT:
					
					mSink.onVideoSucc();
					break;
					
				case VIEW_ERROR_WHAT:
					
					int errorType=msg.arg1;
					mSink.onViewError(errorType);
					break;
					
				case TRAFFIC_STATISTICS_WHAT:
					
					Bundle bundle=msg.getData();
					float upload=bundle.getFloat(UPLOAD_KEY);
					float download=bundle.getFloat(DOWNLOAD_KEY);
					mSink.onTrafficStatistics(upload, download);
					break;
					
				case PLAY_ERROR_WHAT:
					
					int errorReason=msg.arg1;
					String username=(String)msg.obj;
					mSink.onPlayError(errorReason, username);
					break;

				default:
					break;
				}
			}
			
		}
		
		
	};
	
}
