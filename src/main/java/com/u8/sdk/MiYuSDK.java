/*
 * Singleton bridge between the U8SDK framework and the MiYuGame library. initSDK reads the game
 * name, forwards activity lifecycle events and requests the splash; login, pay, exit and role-data
 * calls then become MiYuGame calls. Results go back as U8SDK.onResult codes or, after a successful
 * login, as a JSON string with uid and token passed to onLoginResult. The user id and game name
 * stored here are reused by submitExtraData and pay, so initSDK and a successful login must run
 * before them or empty strings are sent. The isLogin flag makes a second login call switch
 * accounts instead of logging in again.
 */
package com.u8.sdk;

import android.app.Activity;
import android.content.Intent;

import com.app.yjy.game.MiYuGame;
import com.miyu.game.lib.callback.MiYuGameCallback;
import com.miyu.game.lib.callback.MiYuGameExitCallback;
import com.miyu.game.lib.callback.MiYuGameLogoutListener;
import com.u8.sdk.log.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class MiYuSDK {
	
	/**
	 * Created on the first inst() call and then shared by MiYuPay and MiYuUser.
	 */
	private static MiYuSDK _inst = null;
	/**
	 * Becomes true only when a login or account change returns result 1; login() reads and clears
	 * it to choose between doLogin and doChange.
	 */
	private Boolean isLogin = false;
	/**
	 * User id from the last successful login or account change; it stays empty until then and is
	 * sent as the user argument to role reports and pay.
	 */
	private String strUID = "";
	/**
	 * Filled from the GAME_NAME SDK parameter in initSDK.
	 */
	private String strGameName = "";
	
	public static MiYuSDK inst(){
		if(_inst == null){
			_inst = new MiYuSDK();
		}
		
		return _inst;
	}
	
	private void parseSDKParams(SDKParams sdkParams){
		strGameName = sdkParams.getString("GAME_NAME");
	}
	
	/**
	 * Must run before login or pay so that strGameName is set and the activity callbacks are
	 * registered.
	 */
	public void initSDK(final Activity context, SDKParams sdkParams){
		
		Log.d(U8Const.LOG_U8SDK, "initSDK");
		
		parseSDKParams(sdkParams);
		
		// The U8 framework delivers each lifecycle event here, and it goes to the matching
		// MiYuGame method with the activity captured at init time.
		U8SDK.getInstance().setActivityCallback(new ActivityCallbackAdapter(){
			@Override
			public void onActivityResult(int requestCode, int resultCode, Intent data) {
				MiYuGame.onActivityResult(context, requestCode, resultCode, data);
			}

			@Override
			public void onStart() {
				MiYuGame.onStart(context);
			}

			@Override
			public void onRestart() {
				MiYuGame.onRestart(context);
			}

			@Override
			public void onNewIntent(Intent intent) {
				MiYuGame.onNewIntent(intent, context);
			}

			@Override
			public void onStop() {
				MiYuGame.onStop(context);
			}

			@Override
			public void onPause() {
				MiYuGame.onPause(context);
			}

			@Override
			public void onResume() {
				MiYuGame.onResume(context);
			}

			@Override
			public void onDestroy() {
				MiYuGame.onDestroy(context);
			}

			@Override
			public void onBackPressed() {
				MiYuGame.onBackPressed(context);
			}
			
		});
		
		// Whenever MiYuGame signals a logout, this listener reports code 8 to U8SDK.
		MiYuGame.onCreate(context, new MiYuGameLogoutListener() {
			@Override
			public void onLogoutSuccess() {
				U8SDK.getInstance().onResult(8, "");
			}
		});
		
		MiYuGame.splash(context, true);
		// Code 1 is reported right after splash is requested, without waiting for any MiYuGame
		// callback.
		U8SDK.getInstance().onResult(1, "");
	}
	
	public void login(Activity context){
		Log.d(U8Const.LOG_U8SDK, "login>>>");
		
		// Example: the first call sees false and logs in. Once that succeeds isLogin is true, so
		// the next call clears it and opens the account change flow. If that change fails, isLogin
		// stays false and the following call logs in again.
		if (isLogin)
		{
			isLogin = false;
			doChange(context);
		}
		else
		{
			doLogin(context);
		}
	}
	protected void doLogin(Activity context)
	{
		// The success callback still checks the result field of the returned JSON. Failure,
		// cancel, a result other than 1 and unparseable JSON all end in code 5.
		MiYuGame.login(context, new MiYuGameCallback() {
            @Override
            public void onMiYuGameSucess(String msg) {
            	Log.d(U8Const.LOG_U8SDK, "login success");
            	
            	try {
					JSONObject jo = new JSONObject(msg);
					// getInt throws JSONException if result is missing, and the outer catch turns
					// that into code 5.
					if( 1 == jo.getInt("result") )
					{
						// The flag is set before userid and sessionid are read, so if either field
						// is missing isLogin stays true while code 5 is reported.
						isLogin = true;
						
						strUID = jo.getString("userid");
						String sessionId = jo.getString("sessionid");
						//登陆成功，得到sessionId后游戏需要向服务器发起用户认证
						JSONObject jsonObject = new JSONObject();
				        // U8SDK receives the session id under the key token, e.g.
				        // {"uid":"123","token":"abc"}.
				        jsonObject.put("uid", strUID);
				        jsonObject.put("token", sessionId);
				        U8SDK.getInstance().onLoginResult(jsonObject.toString());
					}
					else
					{
						// Any result other than 1 logs msg, raw and URL-decoded, and reports 5.
						String message = jo.getString("msg");
						Log.d(U8Const.LOG_U8SDK, message);
						try
						{
							Log.d(U8Const.LOG_U8SDK, URLDecoder.decode(message, "UTF-8"));
						}
						catch (UnsupportedEncodingException e) {
							// An unsupported charset only skips the decoded log line; code 5 is
							// still reported below.
							e.printStackTrace();
						}
						U8SDK.getInstance().onResult(5, "");
					}
				} catch (JSONException e) {
					e.printStackTrace();
					U8SDK.getInstance().onResult(5, "");
				}
            }
            
            @Override
            public void onMiYuGameFailure() {
            	U8SDK.getInstance().onResult(5, "");
            }

            @Override
            public void onMiYuGameCancel() {
            	U8SDK.getInstance().onResult(5, "");
            }
        });
	}
	/**
	 * Handles the response the same way as doLogin but starts MiYuGame's account change flow; on
	 * success strUID is replaced with the new account's id.
	 */
	protected void doChange(Activity context)
	{
		MiYuGame.changeAccount(context, new MiYuGameCallback() {
            @Override
            public void onMiYuGameSucess(String msg) {
            	Log.d(U8Const.LOG_U8SDK, "change account success");
            	
            	try {
					JSONObject jo = new JSONObject(msg);
					if( 1 == jo.getInt("result") )
					{
						isLogin = true;
						
						strUID = jo.getString("userid");
						String sessionId = jo.getString("sessionid");
						//登陆成功，得到sessionId后游戏需要向服务器发起用户认证
						JSONObject jsonObject = new JSONObject();
				        jsonObject.put("uid", strUID);
				        jsonObject.put("token", sessionId);
				        U8SDK.getInstance().onLoginResult(jsonObject.toString());
					}
					else
					{
						String message = jo.getString("msg");
						Log.d(U8Const.LOG_U8SDK, message);
						try
						{
							Log.d(U8Const.LOG_U8SDK, URLDecoder.decode(message, "UTF-8"));
						}
						catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
						U8SDK.getInstance().onResult(5, "");
					}
				} catch (JSONException e) {
					e.printStackTrace();
					U8SDK.getInstance().onResult(5, "");
				}
            }
            
            @Override
            public void onMiYuGameFailure() {
            	U8SDK.getInstance().onResult(5, "");
            }

            @Override
            public void onMiYuGameCancel() {
            	U8SDK.getInstance().onResult(5, "");
            }
        });
	}
	
	/**
	 * Only logs. MiYuUser routes switchLogin here, while account switching itself happens through
	 * login() when isLogin is true.
	 */
	public void switchLogin(Activity activity){
		Log.d(U8Const.LOG_U8SDK, "logout>>>>>>>>>>");
	}
	
    /**
     * Only logs and reports nothing back to U8SDK.
     */
    public void logout(Activity activity){
		Log.d(U8Const.LOG_U8SDK, "logout>>>>>>>>>>");
	}
    
	public void exit(final Activity activity){		
		Log.d(U8Const.LOG_U8SDK, "exit>>>>>>>>>>");
		doExit(activity);
	}
	
	/**
	 * Exit is left to MiYuGame: only its exitGame callback finishes the activity and then kills
	 * the whole process.
	 */
	protected void doExit(final Activity activity)
	{
		MiYuGame.exitGame(activity, new MiYuGameExitCallback() {
			@Override
			public void exitGame() {
				activity.finish();
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		});
	}
	
	/**
	 * Reports role events for data types 2 to 5. Each call carries the stored user id and game
	 * name, the VIP level prefixed with "vip", and the type number repeated as an argument. Any
	 * other type is ignored.
	 */
	public void submitExtraData(Activity activity, UserExtraData data){
		int nType = data.getDataType();
		Log.d(U8Const.LOG_U8SDK, data.getRoleID() + ">" + data.getRoleName());
		
		// 2: create role, 3: enter game, 4: level up, 5: exit game
		if( 2 == nType )
		{
			// Role creation passes the creation time for both trailing time arguments, while the
			// other three pass creation time and then level-up time.
			MiYuGame.createRole(activity, 
					strUID, String.valueOf(data.getServerID()), data.getServerName(), 
					data.getRoleID(), data.getRoleName(), data.getRoleLevel(), 
					"", strGameName, "", "vip"+data.getVip(),
					"", "", 2, data.getRoleCreateTime(), data.getRoleCreateTime());
		} else if( 3 == nType )
		{
			MiYuGame.enterGame(activity, 
					strUID, String.valueOf(data.getServerID()), data.getServerName(), 
					data.getRoleID(), data.getRoleName(), data.getRoleLevel(), 
					"", strGameName, "", "vip"+data.getVip(),
					"", "", 3, data.getRoleCreateTime(), data.getRoleLevelUpTime());
		} else if( 4 == nType )
		{
			MiYuGame.levelChange(activity, 
					strUID, String.valueOf(data.getServerID()), data.getServerName(), 
					data.getRoleID(), data.getRoleName(), data.getRoleLevel(), 
					"", strGameName, "", "vip"+data.getVip(),
					"", "", 4, data.getRoleCreateTime(), data.getRoleLevelUpTime());
		} else if( 5 == nType )
		{
			MiYuGame.exitGame(activity, 
					strUID, String.valueOf(data.getServerID()), data.getServerName(), 
					data.getRoleID(), data.getRoleName(), data.getRoleLevel(), 
					"", strGameName, "", "vip"+data.getVip(),
					"", "", 5, data.getRoleCreateTime(), data.getRoleLevelUpTime());
		}
	}

	public void pay(Activity activity, PayParams params){
		Log.d(U8Const.LOG_U8SDK, "pay>>");
		
		// The price is multiplied by 100 before MiYuGame receives it, e.g. 6 is sent as 600. The
		// product is an int, so a price above 21474836 wraps around.
		int nPrice = params.getPrice()*100;
		
		// The product name fills two adjacent arguments, and strUID is whatever the last
		// successful login stored.
		MiYuGame.pay(activity, strUID, params.getOrderID(),
				nPrice, params.getProductId(), params.getProductDesc(),
				params.getProductName(), params.getProductName(),
				"", params.getRoleLevel(), "",
				params.getRoleId(), params.getRoleName(),
				params.getServerId(), params.getServerName(),
				"", "", strGameName,
				new MiYuGameCallback() 
				{
					@Override
					public void onMiYuGameSucess(String msg) {
						Log.d(U8Const.LOG_U8SDK, "pay success>" + msg);
						// Success logs the raw message and reports code 10; failure and cancel
						// both report 11.
						U8SDK.getInstance().onResult(10, "");
					}

					@Override
					public void onMiYuGameFailure() {
						U8SDK.getInstance().onResult(11, "");
					}

					@Override
					public void onMiYuGameCancel() {
						U8SDK.getInstance().onResult(11, "");
					}
				});
	}
}
