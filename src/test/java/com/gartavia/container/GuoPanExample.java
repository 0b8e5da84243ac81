/*
 * Walks one game session through the channel adapter under Robolectric and prints every callback;
 * it asserts nothing, so it serves as a runnable usage sample. The class itself is the init,
 * login, logout and pay callback, so every answer funnels into say. Calls follow the order the
 * adapter needs: current activity, onCreate, init, then login, role reports, pay, switch account
 * and logout.
 */
package com.gartavia.container;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.gartavia.callback.*;
import com.gartavia.juhesdk.JuHeSdk;
import com.gartavia.utils.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The game's part, run by the README's example command only.
@RunWith(RobolectricTestRunner.class)
public class GuoPanExample implements OnInitCallBack, OnChannelLoginCallback, OnLogoutCallBack, OnPayCallBack {
	private void say(String s) { System.out.println("example: " + s); }
	public void onInitSuccess(String msg) { say("init success"); }
	public void onInitFailed(String code, String msg, String data) { say("init failed " + code); }
	public void onLoginSuccess(ChannelUserInfo info) { say("login " + info.getChannel_userid() + " token " + info.getChannel_token()); }
	public void onLoginFailed(String code, String msg, String data) { say("login failed " + code); }
	public void onLogoutSuccess(String msg) { say("logout: " + msg); }
	public void onPaySuccess(String msg) { say("paid " + msg); }
	public void onPayFailed(String code, String msg, String data) { say("pay failed " + code); }

	@Test
	public void play() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Set before any container call so the shared current activity is this one throughout.
		JuHeSdk.getInstance().setCurrentActivity(activity);
		IContainer container = new JuHeSdkContainer_GuoPan();
		container.onCreate(activity);
		container.doChannelInit(activity, this);
		// Init's answer is queued on the main looper; idling runs it so init has finished before
		// login.
		shadowOf(Looper.getMainLooper()).idle();
		container.doChannelLogin(this);
		JuHeGameData role = new JuHeGameData("1001", "Hero", "1", "1", "S1");
		// Submitting the role before paying lets the payment carry its player and server fields.
		container.doChannelSubmitGameData(role, JuHeConstants.JUHE_DATA_CREATE_ROLE);
		container.doChannelSubmitGameData(role, JuHeConstants.JUHE_DATA_ROLE_LOGIN);
		// The price must parse as a number; with the SDK object's default pay code of 1 this
		// prints "pay failed 1".
		container.doChannelPay(new JuHePayInfo("gem60", "60 gems", "6", "order1"), this);
		// Switching answers through the login callback, and logout then reports its own message.
		container.doChannelSwitchAccount(this);
		container.doChannelLogout(this);
	}
}
