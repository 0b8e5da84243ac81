/*
 * Adapts the aggregation layer's channel interface to the GuoPan access SDK. doChannelInit reads
 * the screen orientation and the channel's app id, key and rate from XML config, then waits for
 * the API to be handed back before initialising it and reporting through the init callback. Login,
 * logout, payment, player-data upload and exit each call the API through GPApiFactory.getGPApi(),
 * so init must have finished first. Shared fields tie the calls together: the activity is used by
 * login and pay, the stored login callback also receives SDK-side logouts, and the saved game data
 * feeds payment and the exit upload.
 */
package com.gartavia.container;

import android.app.Activity;
import android.content.Intent;
import android.os.Process;
import android.util.Log;

import com.flamingo.sdk.access.Callback;
import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPExitResult;
import com.flamingo.sdk.access.GPPayResult;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.GPSDKInitResult;
import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.flamingo.sdk.access.GPUploadPlayerInfoResult;
import com.flamingo.sdk.access.GPUserResult;
import com.flamingo.sdk.access.IGPApi;
import com.flamingo.sdk.access.IGPExitObsv;
import com.flamingo.sdk.access.IGPPayObsv;
import com.flamingo.sdk.access.IGPSDKInitObsv;
import com.flamingo.sdk.access.IGPSDKInnerEventObserver;
import com.flamingo.sdk.access.IGPUploadPlayerInfoObsv;
import com.flamingo.sdk.access.IGPUserObsv;
import com.gartavia.callback.OnAppExitCallBack;
import com.gartavia.callback.OnChannelLoginCallback;
import com.gartavia.callback.OnInitCallBack;
import com.gartavia.callback.OnLogoutCallBack;
import com.gartavia.callback.OnPayCallBack;
import com.gartavia.callback.OnShiMingCallBack;
import com.gartavia.juhesdk.JuHeSdk;
import com.gartavia.utils.ChannelUserInfo;
import com.gartavia.utils.JuHeConstants;
import com.gartavia.utils.JuHeGameData;
import com.gartavia.utils.JuHePayInfo;
import com.gartavia.utils.JuHeXmlTools;

public class JuHeSdkContainer_GuoPan implements IContainer {
	private Activity activity;
	private boolean isLandScape = false;// true 表示横屏 false 表示竖屏	
	/**
	 * Set by doChannelLogin and reused by the SDK inner event observer and by
	 * doChannelSwitchAccount to report logouts, so those paths rely on a login having been started
	 * first.
	 */
	private OnChannelLoginCallback lcb;	
	/**
	 * Last role data submitted; payment reads its role and server fields, and exit re-uploads it
	 * when it is non-null.
	 */
	private JuHeGameData gameData;	
	private String appid_GuoPan;
	private String appkey_GuoPan;
	/**
	 * Kept as the raw config string and parsed to a float at each payment, so a value such as "10"
	 * becomes 10.0f for mRate.
	 */
	private String rate_GuoPan;
	private String accesstokenString;
	private String userid_GuoPan;
	private IGPApi mIGPApi;
	@Override
	public String getChannelSdkVersion() {
		return "4.4.0.1";
	}

	@Override
	public void doChannelInit(Activity act, OnInitCallBack icb) {
		activity = act;
		Log.d("juhe_dev", "do GuoPan init");

		// Only the exact string "false" selects portrait; any other value, including a differently
		// cased one, sets landscape.
		if (JuHeXmlTools.readXmlMsg(JuHeSdk.getInstance().getCurrentActivity(),
				"juhe_config.xml", "JuHe_Landscape").equals("false")) {
			isLandScape = false;
		} else
			isLandScape = true;
		
		// These three entries are read once per init and kept for the SDK init and payments.
		appid_GuoPan = JuHeXmlTools.readXmlMsg(JuHeSdk.getInstance()
				.getCurrentActivity(), "channel_config.xml",
				"Channel_GUOPAN_APPID");
		appkey_GuoPan = JuHeXmlTools.readXmlMsg(JuHeSdk.getInstance()
				.getCurrentActivity(), "channel_config.xml",
				"Channel_GUOPAN_APPKEY");
		rate_GuoPan = JuHeXmlTools.readXmlMsg(JuHeSdk.getInstance()
				.getCurrentActivity(), "channel_config.xml",
				"Channel_GUOPAN_RATE");
		
		// The callback runs once the API is available, and only then is the API created, the inner
		// event observer installed and initSdk called. As a result, icb is reported from inside
		// these nested callbacks and not when doChannelInit returns.
		GPApiFactory.getGPApiForMarshmellow(act, new Callback() {  			       
            @Override  		       
            public void onCallBack(IGPApi api) {  		           
            	mIGPApi = api; 
		            mIGPApi.setLogOpen(false);  
		            mIGPApi.onCreate(act);  
		            // Logout and account switch started inside the SDK are both passed to the
		            // stored login callback as a logout success.
		            mIGPApi.setSDKInnerEventObserver(new IGPSDKInnerEventObserver() {

    					@Override
    					public void onSdkLogout() {
    						lcb.onLogoutSuccess("guopan channel sdk logout success");
    					}

    					@Override
    					public void onSdkSwitchAccount() {
    						lcb.onLogoutSuccess("guopan channel sdk onSdkSwitchAccount success");
    					}
    					
    				});
		            GPApiFactory.getGPApi().initSdk(act, appid_GuoPan, appkey_GuoPan, new IGPSDKInitObsv() {  
			        @Override  
			        public void onInitFinish(GPSDKInitResult initResult) {  
			            // Codes 1 and 2 are passed on as the failure code string. Any code other
			            // than 0, 1 or 2 reports nothing, so the caller hears neither success nor
			            // failure.
			            switch (initResult.mInitErrCode) {  
			            case 0:
			            	icb.onInitSuccess(null);
			                break;  
			            case 1:  
			            	icb.onInitFailed("1", "channel GuoPansdk init failed", "");  
			                break;  
			            case 2:  
			            	icb.onInitFailed("2", "channel GuoPansdk init failed", "");  
			                break;  
			            default:  
			                break;  
			            }  
			            
			        }  
			    });
            
            }
		});
	}

	@Override
	public void doChannelLogin(OnChannelLoginCallback cb) {
		Log.d("juhe_dev", "do GuoPan login");
		lcb = cb;
		GPApiFactory.getGPApi().login(activity, new IGPUserObsv() {  
	        // Only error code 0 builds user info. Both the user id and the user name take the
	        // login uin, and the device id field carries a fixed channel label.
	        public void onFinish(GPUserResult userResult) {  
	            switch (userResult.mErrCode) {  
	            case 0: { 
	            	ChannelUserInfo info = new ChannelUserInfo();
					info.setChannel_deviceid("GuoPansdk");
					info.setChannel_token(GPApiFactory.getGPApi()
							.getLoginToken());
					info.setChannel_userid(GPApiFactory.getGPApi().getLoginUin());
					info
							.setChannel_username(GPApiFactory.getGPApi()
									.getLoginUin());
					cb.onLoginSuccess(info);
	                break;  
	            }  
	            case 1:  // 登录失败  
	            	// Failure is reported as "-3" in both the code and the extra argument. Codes
	            	// other than 0 and 1 are dropped without any callback.
	            	cb.onLoginFailed("-3", "channel GuoPansdk login failed",
							"-3");
	                break;  
	            default:  
	                break;  
	            }  
	        }  
	    });

	}

	@Override
	public void doChannelLogout(OnLogoutCallBack logoutcb) {
		Log.d("juhe_dev", "do GuoPan logout");
		// Success is reported right after logout() is called, without waiting for any result from
		// the SDK.
		GPApiFactory.getGPApi().logout();  
		logoutcb.onLogoutSuccess("channel GuoPansdk logout");
	}

	@Override
	public void doChannelShowGameCenter() {

	}

	@Override
	public void doChannelAppExit(final OnAppExitCallBack exit) {
		GPApiFactory.getGPApi().exit(new IGPExitObsv() {

			@Override
			public void onExitFinish(GPExitResult exitResult) {
				// Only result code 1 goes on to exit. Any other code leaves the app running and
				// does not invoke the exit callback.
				switch (exitResult.mResultCode) {
				case 1:
					exit.ChannelSDKExit();
					
					// Uploads the last submitted role data with type 103, next to 100, 101 and 102
					// used in doChannelSubmitGameData. The upload is not awaited before the
					// process ends.
					if (gameData != null) {
						GPSDKPlayerInfo gpsdkPlayerInfo = new GPSDKPlayerInfo(); 
						gpsdkPlayerInfo.mGameLevel = gameData.getRoleLevel(); 
						gpsdkPlayerInfo.mPlayerId =  gameData.getRoleId();
						gpsdkPlayerInfo.mPlayerNickName =  gameData.getRoleName();
						gpsdkPlayerInfo.mServerId = gameData.getServerId();
						gpsdkPlayerInfo.mServerName = gameData.getServerName();
						gpsdkPlayerInfo.mBalance= 0; 
						gpsdkPlayerInfo.mGameVipLevel = "0";
						gpsdkPlayerInfo.mPartyName = "";
						gpsdkPlayerInfo.mType = 103;
						GPApiFactory.getGPApi().uploadPlayerInfo(gpsdkPlayerInfo, new IGPUploadPlayerInfoObsv() {
						
							@Override
							public void onUploadFinish(GPUploadPlayerInfoResult uploadResult) {
							
							}
						});
					}
					// Finishes the activity, then kills the process and exits the VM, so nothing
					// after this point runs.
					activity.finish();
					Process.killProcess(Process.myPid());
					System.exit(0);
					break;
				default:
					break;
				}
				
			}

		});

	}

	@Override
	public void doChannelShowFloat(Activity act) {

	}

	@Override
	public void doChannelShowFloat() {
		// Showing and hiding the float only log here; no SDK call is made.
		Log.d("juhe_dev", "do GuoPan ShowFloat");
		
	}

	@Override
	public void doChannelHideFloat() {
		Log.d("juhe_dev", "do GuoPan HideFloat");
		
	}
	

	@Override
	public void doChannelPay(JuHePayInfo info, final OnPayCallBack pcb) {
		Log.d("juhe_dev", "do GuoPan Pay");
		// Builds a single-item payment. The aggregator order id serves as both the serial number
		// and the reserved field, and the product name serves as both the item name and the
		// description.
		GPSDKGamePayment param = new GPSDKGamePayment();  
		param.mItemName = info.getProductName(); 
		param.mPaymentDes = info.getProductName();  
		// The price string is parsed as a float, so "6" becomes 6.0f. A non-numeric string throws
		// NumberFormatException before buy is reached.
		param.mItemPrice = Float.valueOf(info.getProductPrice());  
		param.mItemCount = 1;  
		param.mCurrentActivity = activity;  
		param.mSerialNumber = info.getJuHeOrderId(); 
		param.mItemId = info.getProductId();
		param.mReserved = info.getJuHeOrderId();
		
		// Role and server fields come from gameData, so doChannelSubmitGameData must have run
		// before a payment.
		param.mPlayerId = gameData.getRoleId(); 
		param.mPlayerNickName = gameData.getRoleName();
		param.mServerId = gameData.getServerId(); 
		param.mServerName = gameData.getServerName();
		
		
		param.mRate = Float.parseFloat(rate_GuoPan);	

		GPApiFactory.getGPApi().buy(param, new IGPPayObsv() {  
	        public void onPayFinish(GPPayResult payResult) {  
	            // Codes 0 and 7 both report success, and 6 reports nothing. Every other code
	            // reports failure with the number as a string, so code 3 gives "3".
	            switch (payResult.mErrCode) {  
	            case 0:  
	            	pcb.onPaySuccess(payResult.mErrCode + "");
	                break;  
	            case 6:  
	                break;  
	            case 7:  
	            	pcb.onPaySuccess(payResult.mErrCode + "");
	                break;  
	            default:  
	            	pcb.onPayFailed(payResult.mErrCode + "",
							"channel GuoPansdk pay failed", "");
	                break;  
	            }  
	        }  
	    });
	}

	@Override
	public void doChannelSubmitGameData(JuHeGameData data, String dataType) {
		
		Log.d("juhe_dev", "do GuoPan SubmitGameData "+dataType);
		
		// Stored before the upload so that later pay and exit calls see the newest role data.
		gameData = data;
		
		GPSDKPlayerInfo gpsdkPlayerInfo = new GPSDKPlayerInfo(); 
		
		gpsdkPlayerInfo.mGameLevel = data.getRoleLevel(); 
		gpsdkPlayerInfo.mPlayerId = data.getRoleId();
		gpsdkPlayerInfo.mPlayerNickName = data.getRoleName();
		gpsdkPlayerInfo.mServerId = data.getServerId();
		gpsdkPlayerInfo.mServerName = data.getServerName();
		
		//以下的没有数据传入，用默认值0代替，字符类型的填写“”空字符
		gpsdkPlayerInfo.mBalance= 0; 
		gpsdkPlayerInfo.mGameVipLevel = "0";
		gpsdkPlayerInfo.mPartyName = "";
		// Create role maps to 102, level-up to 101 and login to 100. An unmatched dataType leaves
		// mType unset by this method, and the data is still uploaded.
		if(dataType.equals(JuHeConstants.JUHE_DATA_CREATE_ROLE)) {
			gpsdkPlayerInfo.mType = 102;
		}else if(dataType.equals(JuHeConstants.JUHE_DATA_ROLE_LEVELUP)) {
			gpsdkPlayerInfo.mType = 101;
		}else if(dataType.equals(JuHeConstants.JUHE_DATA_ROLE_LOGIN)) {
			gpsdkPlayerInfo.mType = 100;
		}
		// The upload result is ignored here, as it is in the exit path.
		GPApiFactory.getGPApi().uploadPlayerInfo(gpsdkPlayerInfo, new IGPUploadPlayerInfoObsv() {
			
			@Override
			public void onUploadFinish(GPUploadPlayerInfoResult uploadResult) {
				
			}
		});

	}
	
	@Override
	public void doChannelSwitchAccount(OnLogoutCallBack logoutcb) {
		// The switch makes no SDK call and leaves the passed logoutcb unused; it reports a logout
		// through the stored login callback instead.
		lcb.onLogoutSuccess("doChannelSwitchAccount");

	}
	
	@Override
	public void doChannelShiMing(int shimingType,
			OnShiMingCallBack shimingcb) {
		
	}

	@Override
	public void onActivityResult(int requestCode, int responseCode, Intent data) {
		

	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		

	}

	@Override
	public void onCreate(Activity act) {
		// Sets the activity that login and pay pass to the SDK, which matters if onCreate runs
		// before doChannelInit.
		activity = act;
		
		

	}

	@Override
	public void onStart(Activity act) {
	

	}

	@Override
	public void onRestart(Activity act) {
		

	}

	@Override
	public void onPause(Activity act) {
		
	}

	@Override
	public void onResume(Activity act) {
		
	}

	@Override
	public void onStop(Activity act) {
		
	}

	@Override
	public void onDestroy(Activity act) {

	}

	@Override
	public void onNewIntent(Intent intent) {
		

	}

	@Override
	public void onBackPressed(Activity act) {
		

	}


}
