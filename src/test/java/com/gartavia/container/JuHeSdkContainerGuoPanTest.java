/*
 * Pins down how the channel adapter translates between the container contract and the channel SDK,
 * by scripting the SDK object's result codes and inspecting what it recorded. The test object is
 * every callback at once and logs each answer as a string in answers, except a login success,
 * which is kept in user. Because GPApiFactory hands out one static API object, its codes and
 * records survive between tests; setUp resets the three result codes and re-runs onCreate, and
 * helpers clear answers after their setup calls so each test sees only its own answers.
 */
package com.gartavia.container;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.flamingo.sdk.access.*;
import com.gartavia.callback.*;
import com.gartavia.juhesdk.JuHeSdk;
import com.gartavia.utils.*;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JuHeSdkContainerGuoPanTest implements OnInitCallBack, OnChannelLoginCallback,
		OnLogoutCallBack, OnPayCallBack {
	/**
	 * Each callback's answer in order, formatted so one assertEquals checks both content and
	 * order.
	 */
	private final List<String> answers = new ArrayList<>();
	/**
	 * GPApiFactory's single static object, the same one the adapter reaches, so fields set here
	 * steer the adapter.
	 */
	private final GPApiStandIn api = (GPApiStandIn) GPApiFactory.getGPApi();
	/**
	 * Built through its lifecycle so isFinishing can be checked after exit.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final JuHeSdkContainer_GuoPan container = new JuHeSdkContainer_GuoPan();
	/**
	 * Set only by onLoginSuccess; null until a login succeeds.
	 */
	private ChannelUserInfo user;

	public void onInitSuccess(String msg) { answers.add("init " + msg); }
	public void onInitFailed(String code, String msg, String data) { answers.add("init " + code); }
	public void onLoginSuccess(ChannelUserInfo info) { user = info; }
	public void onLoginFailed(String code, String msg, String data) { answers.add(code + data); }
	public void onLogoutSuccess(String msg) { answers.add(msg); }
	public void onPaySuccess(String msg) { answers.add("paid " + msg); }
	public void onPayFailed(String code, String msg, String data) { answers.add("unpaid " + code); }

	@Before
	public void setUp() {
		// Codes of 1 make init, login and pay fail unless a test sets 0, so nothing succeeds by
		// accident; exitResult is left as the last test set it.
		api.initCode = api.loginCode = api.payCode = 1;
		JuHeSdk.getInstance().setCurrentActivity(activity);
		container.onCreate(activity);
	}

	/**
	 * Idles the main looper so the init answer, queued there, lands before the helper returns.
	 */
	private void init(int code) {
		api.initCode = code;
		container.doChannelInit(activity, this);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Clears answers so the init answer is not in the test's list; a successful login leaves its
	 * user in user.
	 */
	private void login() {
		init(0);
		api.loginCode = 0;
		container.doChannelLogin(this);
		answers.clear();
	}

	/**
	 * Returns the player info the SDK object last received; this fixed role reads "r n 3 s sn" in
	 * the assertions.
	 */
	private GPSDKPlayerInfo submit(String dataType) {
		container.doChannelSubmitGameData(new JuHeGameData("r", "n", "3", "s", "sn"), dataType);
		return api.lastPlayerInfo;
	}

	/**
	 * Inits and submits a role-login first so the payment has player fields, then returns the
	 * payment the SDK object got; answers then hold only the pay answer.
	 */
	private GPSDKGamePayment pay(String price) {
		init(0);
		submit(JuHeConstants.JUHE_DATA_ROLE_LOGIN);
		answers.clear();
		container.doChannelPay(new JuHePayInfo("p", "gem", price, "o"), this);
		return api.lastPayment;
	}

	@Test
	public void initAnswersFromTheMainLooperWithTheConfiguredKeys() {
		// Set directly instead of through init, so the answer can be checked as absent before the
		// looper idles.
		api.initCode = 0;
		container.doChannelInit(activity, this);
		assertTrue(answers.isEmpty());
		shadowOf(Looper.getMainLooper()).idle();
		// Success arrives with a null message, hence "init null".
		assertEquals(asList("init null"), answers);
		// The exact app id and key strings the adapter passed to initSdk.
		assertEquals("your_guopan_appid your_guopan_appkey", api.appId + " " + api.appKey);
	}

	@Test
	public void initReportsOnlyCodesOneAndTwoAsFailures() {
		init(1);
		init(2);
		init(3);
		// Code 3 triggers no callback at all, so three inits give only two answers.
		assertEquals(asList("init 1", "init 2"), answers);
	}

	@Test
	public void loginGivesTheSdkUserAndCodeOneFails() {
		login();
		// Device id is a fixed name, while user id and username are both the uin.
		assertEquals(asList("GuoPansdk", api.getLoginToken(), api.getLoginUin(), api.getLoginUin()), asList(
				user.getChannel_deviceid(), user.getChannel_token(), user.getChannel_userid(), user.getChannel_username()));
		api.loginCode = 1;
		container.doChannelLogin(this);
		// The failure's code and data concatenate to "-3-3", not the SDK's code 1.
		assertEquals(asList("-3-3"), answers);
	}

	@Test
	public void logoutClearsTheSdkLogin() {
		login();
		container.doChannelLogout(this);
		assertEquals(asList("channel GuoPansdk logout"), answers);
		// The SDK object's own login was cleared, so the adapter called its logout.
		assertNull(api.getLoginUin());
	}

	@Test
	public void sdkLogoutAndSwitchReachTheLoginCallback() {
		login();
		// These act as the player using the SDK's own menu; login() passed this object only as
		// init and login callback, so the messages must arrive through the login callback.
		api.sdkLogout();
		api.sdkSwitchAccount();
		assertEquals(asList("guopan channel sdk logout success",
				"guopan channel sdk onSdkSwitchAccount success"), answers);
	}

	@Test
	public void switchAccountAnswersOnTheLoginCallback() {
		login();
		// A null logout callback is accepted; the answer still comes back on the login callback
		// given in login().
		container.doChannelSwitchAccount(null);
		assertEquals(asList("doChannelSwitchAccount"), answers);
	}

	@Test
	public void submitUploadsTheRoleWithItsType() {
		GPSDKPlayerInfo p = submit(JuHeConstants.JUHE_DATA_CREATE_ROLE);
		// Role fields map one to one, and create role becomes type 102.
		assertEquals("r n 3 s sn 102", p.mPlayerId + " " + p.mPlayerNickName + " " + p.mGameLevel
				+ " " + p.mServerId + " " + p.mServerName + " " + p.mType);
		assertEquals(101, submit(JuHeConstants.JUHE_DATA_ROLE_LEVELUP).mType);
		assertEquals(100, submit(JuHeConstants.JUHE_DATA_ROLE_LOGIN).mType);
		// An unknown dataType falls back to type 0 instead of failing.
		assertEquals(0, submit("other").mType);
	}

	@Test
	public void payBuysWithTheRoleAndRateAndReportsUnpaid() {
		GPSDKGamePayment p = pay("6.5");
		// Name fills both item name and description, and the order id both serial and reserved;
		// count is 1, price parses to 6.5, the rate reads 10.0, and player fields come from the
		// submitted role.
		assertEquals("gem gem p o o 1 6.5 10.0 r n s sn", p.mItemName + " " + p.mPaymentDes + " "
				+ p.mItemId + " " + p.mSerialNumber + " " + p.mReserved + " " + p.mItemCount + " "
				+ p.mItemPrice + " " + p.mRate + " " + p.mPlayerId + " " + p.mPlayerNickName + " "
				+ p.mServerId + " " + p.mServerName);
		assertSame(activity, p.mCurrentActivity);
		// Pay code 1 is reported as a failure with code "1".
		assertEquals(asList("unpaid 1"), answers);
	}

	@Test
	public void payCodesZeroAndSevenSucceedAndSixIsSilent() {
		String seen = "";
		for (int code : new int[] { 0, 6, 7 }) {
			api.payCode = code;
			pay("1");
			seen += answers;
		}
		// The success message is the code itself; code 6 calls neither callback, so its round adds
		// an empty list.
		assertEquals("[paid 0][][paid 7]", seen);
		// Cleared first because the shared API object still holds the previous loop's payment.
		api.lastPayment = null;
		try {
			// An unparsable price throws before buy is reached, so no payment is recorded.
			pay("six");
			fail();
		} catch (NumberFormatException e) {
			assertNull(api.lastPayment);
		}
	}

	@Test
	public void exitFinishesAndEndsTheProcessOnlyOnResultOne() {
		api.exitResult = 0;
		// With result 0 the activity is not finished, and the null callback causes no error.
		container.doChannelAppExit(null);
		assertFalse(activity.isFinishing());
		// Sets the last player info to type 0 so the 103 check below proves exit uploaded its own
		// report.
		submit("");
		api.exitResult = 1;
		// Turns System.exit into a catchable exception carrying the status; checkPermission does
		// nothing so the manager can be removed again in finally.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission perm) {}
			public void checkExit(int status) { throw new SecurityException("exit " + status); }
		});
		try {
			container.doChannelAppExit(() -> answers.add("exit"));
			fail();
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(null);
		}
		// The callback and finish both ran before the exit call, since that call threw and ended
		// the method.
		assertTrue(activity.isFinishing());
		assertEquals(asList("exit"), answers);
		// Exit also uploads player info with type 103.
		assertEquals(103, api.lastPlayerInfo.mType);
	}

	@Test
	public void versionAndMissingSetting() {
		assertEquals("4.4.0.1", container.getChannelSdkVersion());
		// With no readable channel_config.xml asset in the test environment, the lookup falls back
		// to the empty string.
		assertEquals("", JuHeXmlTools.readXmlMsg(activity, "channel_config.xml", "Channel_GUOPAN"));
	}
}
