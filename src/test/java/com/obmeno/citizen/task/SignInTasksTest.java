/*
 * Exercises the sign-in, OTP, token and payment tasks against CityServer, often registering an
 * account first so a later call has something to match. Each attempt builds a new task object that
 * reports to the shared outcome, so run returns what that attempt's listener heard. sent reads
 * back fields the server stored under auth.
 */
package com.obmeno.citizen.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;

/** The sign-in service and the billing service, through the tasks that call them. */
public class SignInTasksTest extends ServerTestBase {

    /**
     * The assertion inside makes a failed registration fail the calling test at this point instead
     * of at a later login.
     */
    private void register(String username, String password) throws Exception {
        RegisterTask register = new RegisterTask(context, outcome, "", false);
        register.setUsername(username);
        register.setPassword(password);
        register.setAcceptTerms(true);
        assertTrue(run(register));
    }

    @Test
    public void loginSucceedsOnlyForARegisteredUserWithItsPassword() throws Exception {
        register("asha", "secret");
        LoginTask login = new LoginTask(context, "", false);
        login.setResultListener(outcome);
        login.setUsername("asha");
        // The wrong password comes first so the test shows the account exists yet login is
        // refused.
        login.setPassword("wrong");
        assertFalse(run(login));
        assertFalse(login.getResult().getSuccess());

        // A new task is built for the second attempt rather than running the first again.
        login = new LoginTask(context, "", false);
        login.setResultListener(outcome);
        login.setUsername("asha");
        login.setPassword("secret");
        assertTrue(run(login));
        assertTrue(login.getResult().getSuccess());
    }

    @Test
    public void loginTask2ReadsTheSameReplyAsASyncResponse() throws Exception {
        RegisterTask2 register = new RegisterTask2(context, outcome, "", false);
        register.setEmail("ravi@example.com");
        register.setPassword("pw2");
        register.setDeviceId("device-7");
        assertTrue(run(register));
        assertTrue(register.getResult().isSuccess());
        // Checks that the device id reached the server as the device_id field of the stored auth
        // record.
        assertEquals("device-7", sent("auth", "device_id"));

        LoginTask2 login = new LoginTask2(context, outcome, "", false);
        login.setUsername("ravi@example.com");
        login.setPassword("pw2");
        assertTrue(run(login));
        assertTrue(login.getResponse().getSuccess());
    }

    @Test
    public void registeringATakenUsernameFails() throws Exception {
        register("meera", "one");
        RegisterTask again = new RegisterTask(context, outcome, "", false);
        again.setUsername("meera");
        // The second attempt also differs by a referral code and no password, yet the test expects
        // failure because the username is taken.
        again.setUseReferral(true);
        again.setReferralCode("REF1");
        assertFalse(run(again));
        assertFalse(again.getResult().isSuccess());
    }

    @Test
    public void statusCheckWithCredentialsIsASignIn() throws Exception {
        register("kiran", "pw");
        // StatusCheckTask2 with a username and password is expected to succeed only because the
        // account was registered above.
        StatusCheckTask2 task = new StatusCheckTask2(context, "", false);
        task.setListener(outcome);
        task.setUsername("kiran");
        task.setPassword("pw");
        assertTrue(run(task));
        assertTrue(task.getResult().isSuccess());
    }

    @Test
    public void activationTask() throws Exception {
        ActivationTask activation = new ActivationTask(context, outcome, "", false);
        activation.code = "A1";
        assertTrue(run(activation));
        assertTrue(activation.getResult().getSuccess());
    }

    @Test
    public void checkSessionTask() throws Exception {
        assertTrue(run(new CheckSessionTask(context, outcome, "", false)));
    }

    @Test
    public void otpVerifyTask() throws Exception {
        OtpVerifyTask otp = new OtpVerifyTask(context, outcome, "", false);
        otp.setMobile("9999900000");
        otp.setOtp("4321");
        assertTrue(run(otp));
        assertTrue(otp.getResult().getSuccess());
        // The OTP the task sent is the last auth record's otp field.
        assertEquals("4321", sent("auth", "otp"));
    }

    @Test
    public void verifyOtpTaskNeedsCodeZero() throws Exception {
        VerifyOtpTask verifyOtp = new VerifyOtpTask(context, "", outcome, false);
        verifyOtp.setMobile("9999900000");
        verifyOtp.setOtp("1234");
        assertTrue(run(verifyOtp));
    }

    @Test
    public void verifyTaskVerifiesThePhone() throws Exception {
        VerifyTask phone = new VerifyTask(context, "", false);
        phone.setListener(outcome);
        phone.setPhone("9999900000");
        phone.setCode("1234");
        assertTrue(run(phone));
        assertTrue(phone.getResult().isSuccess());
    }

    @Test
    public void resetTask() throws Exception {
        ResetTask reset = new ResetTask(context, outcome, "", false);
        reset.setIdentifier("asha");
        assertTrue(run(reset));
        assertTrue(reset.getResult().getSuccess());
    }

    @Test
    public void fetchTokenTask() throws Exception {
        FetchTokenTask fetch = new FetchTokenTask(context, "", outcome, false);
        fetch.setUserId("u1");
        fetch.setKey("k");
        assertTrue(run(fetch));
        // The token is checked as raw reply text containing a "token" key.
        assertTrue(fetch.getToken().contains("\"token\""));
    }

    @Test
    public void tokenTaskPostsItsPayload() throws Exception {
        TokenTask token = new TokenTask(context, "", outcome, false);
        token.setType(2);
        token.setPayload(new JSONObject().put("device", "d1"));
        assertTrue(run(token));
        assertNotNull(token.getToken());
    }

    @Test
    public void tokenLookupTask() throws Exception {
        TokenLookupTask lookup = new TokenLookupTask(context, "", outcome, false);
        lookup.setAccountId("acc");
        lookup.setCode("c");
        assertTrue(run(lookup));
        // The avkey comes from the first result of the first lookup.
        String token = lookup.getToken().getData().getResults().get(0).getAvkey();
        assertNotNull(token);
        TokenLookupTask other = new TokenLookupTask(context, "", outcome, false);
        other.setAccountId("other");
        assertTrue(run(other));
        // A different account id must yield a different avkey.
        assertNotEquals(token, other.getToken().getData().getResults().get(0).getAvkey());
    }

    @Test
    public void paymentIsUnpaidUntilTheOrderIsMarkedPaid() throws Exception {
        VerifyPaymentTask unpaid = new VerifyPaymentTask(context, "", false);
        unpaid.setListener(outcome);
        unpaid.setOrderId("order-1");
        assertFalse(run(unpaid));
        // Before markPaid the server answers code 402 and the listener reports failure.
        assertEquals("402", unpaid.getResponse().getCode());

        // markPaid changes server state directly, so the next verify of the same order sees it
        // paid and gets 200.
        server.markPaid("order-1");
        VerifyPaymentTask paid = new VerifyPaymentTask(context, "", false);
        paid.setListener(outcome);
        paid.setOrderId("order-1");
        assertTrue(run(paid));
        assertEquals("200", paid.getResponse().getCode());
    }
}
