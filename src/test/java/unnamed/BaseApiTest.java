/*
 * Runs the app's API classes under Robolectric against ApiServer and checks both sides of each
 * call: the request the server records (method, path, body, X-Host header) and what reaches the
 * NetworkResultHelper callbacks. Callbacks write success data or the CommonServerError into
 * result, and tests wait until it is non-null before asserting. Each test starts from a reset
 * server with debug off, so requests carry the host api.example. One test turns debug on to reach
 * a saved server instead.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.quavafen.stepaward.ApiServer;
import com.quavafen.stepaward.business.net.CommonServerError;
import com.quavafen.stepaward.business.net.bean.NetworkResultHelper;
import com.quavafen.stepaward.business.test.DebugFlags;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class BaseApiTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Holds the last callback value, success data or error alike. Null means no callback has run
     * yet, which the waits and the cancel check rely on.
     */
    private final AtomicReference<Object> result = new AtomicReference<>();

    @Before
    public void setUp() throws InterruptedException {
        ApiServer.reset();
        DebugFlags.setDebug(false);
    }

    @After
    public void tearDown() throws InterruptedException {
        ApiServer.settle();
    }

    @SuppressWarnings("rawtypes")
    private NetworkResultHelper anyResult() {
        return new NetworkResultHelper<Object>() {
            @Override
            public void onSuccess(Object data) {
                // A success with null data is stored as the string "null", so waits that look for
                // a non-null result still end.
                result.set(data == null ? "null" : data);
            }

            @Override
            public void onFail(CommonServerError error) {
                result.set(error);
            }
        };
    }

    @Test
    public void timeStampIsFetchedAndParsedAsLong() throws Exception {
        // 1700000000000 is above the int limit of 2147483647, so it comes back intact only if it
        // is parsed as a long.
        ApiServer.answer("/tool-step-service/api/common/getTimeStamp", 200, "{\"code\":0,\"data\":1700000000000}");
        new TimeStampApi(context).getTimeStamp(new NetworkResultHelper<Long>() {
            @Override
            public void onSuccess(Long data) {
                result.set(data);
            }

            @Override
            public void onFail(CommonServerError error) {
                result.set(error);
            }
        });
        ApiServer.waitFor(() -> result.get() != null);

        RecordedRequest request = ApiServer.take();
        assertEquals("GET", request.getMethod());
        assertEquals("api.example", request.getHeader("X-Host"));
        assertEquals(1700000000000L, result.get());
    }

    @Test
    public void callsSendTheirMethodAndBody() throws Exception {
        ApiServer.answer("/tool-step-service/api/clickCoin", 200, "{\"data\":{\"coin\":5}}");
        new ClickCoinApi(context).clickCoin(1, 2, 3, result::set, result::set);
        ApiServer.waitFor(() -> result.get() != null);
        RecordedRequest request = ApiServer.take();
        assertEquals("POST", request.getMethod());
        // clickCoin's three numbers go, in order, to code, coinId and type, wrapped in a data
        // object.
        assertEquals("{\"data\":{\"code\":1,\"coinId\":2,\"type\":3}}", request.getBody().readUtf8());
        // The success callback gets the whole reply object, data wrapper included, not just its
        // data part.
        assertEquals("{\"data\":{\"coin\":5}}", result.get().toString());

        new WallpaperCoinApi(context).receiveAward(anyResult(), 40);
        request = ApiServer.take();
        assertEquals("/currency-service-api/api/wallpaperCoinAward/receiveAward", request.getPath());
        assertEquals("{\"data\":{\"receiveCoinCount\":40}}", request.getBody().readUtf8());

        new WallpaperCoinApi(context).fetchWallpaperCoinAwardInfo(anyResult());
        // The expected body is built from Build.BRAND, so it matches whatever brand Robolectric
        // reports.
        assertEquals(new JSONObject().put("data", new JSONObject().put("phoneBrand", android.os.Build.BRAND)).toString(),
                ApiServer.take().getBody().readUtf8());

        AbTestApi.getInstance(context).fetchPathInfo(anyResult());
        request = ApiServer.take();
        assertEquals("POST /tool-step-service/api/ab/bbb {}", request.getMethod() + " " + request.getPath() + " " + request.getBody().readUtf8());

        new SignApi(context).updateSignStatus(true, anyResult());
        request = ApiServer.take();
        // The sign status is sent as a query parameter on a GET, with no body.
        assertEquals("GET /tool-step-service/api/signInfo/update?status=true", request.getMethod() + " " + request.getPath());
    }

    @Test
    public void debugBuildsUseTheSavedApiServer() throws Exception {
        DebugFlags.setDebug(true);
        // The saved address has a scheme and a trailing slash, yet only the host name shows in
        // X-Host, for calls from both SignApi and FakeTabApi.
        ServerEnvironment.saveApiServer(context, "https://testapi.example/");
        new SignApi(context).signIn(anyResult());
        FakeTabApi.getInstance(context).reviewFakeTabStatus(anyResult());
        assertEquals("testapi.example", ApiServer.take().getHeader("X-Host"));
        assertEquals("testapi.example", ApiServer.take().getHeader("X-Host"));
    }

    @Test
    public void serverErrorsArriveAsTheRequestsErrorOthersWrapped() throws Exception {
        // A 500 reply reaches onFail with the reply body itself as the error message.
        ApiServer.answer("/tool-step-service/api/user/login", 500, "maintenance");
        new UserApi(context).login(new JSONObject(), anyResult());
        ApiServer.waitFor(() -> result.get() != null);
        assertEquals("maintenance", ((CommonServerError) result.get()).getMsg());

        // Cleared so that the wait below is for the second call and not ended by the first error.
        result.set(null);
        ApiServer.answer("/tool-step-service/api/my/info", 200, "not json");
        new UserApi(context).getMyInfo(null, anyResult());
        ApiServer.waitFor(() -> result.get() != null);
        CommonServerError error = (CommonServerError) result.get();
        // A 200 reply that is not JSON still reaches onFail, and its message starts with Volley's
        // ParseError class name. The message is also the assertion text, so it shows on failure.
        assertTrue(error.getMsg(), error.getMsg().startsWith("com.android.volley.ParseError"));
    }

    @Test
    public void cancelDropsOnlyTaggedRequests() throws Exception {
        // Both calls get a 200 reply, so a callback that never runs is due to the cancel, not to a
        // failed request.
        ApiServer.answer("/tool-step-service/api/abtest/suspendedAdAbValue", 200, "{\"data\":true}");
        ApiServer.answer("/tool-step-service/api/abtest/quitInsertScreenAbValue", 200, "{\"data\":false}");
        AtomicReference<Object> untagged = new AtomicReference<>();
        AbTestApi api = AbTestApi.getInstance(context);
        api.setTag("page");
        api.fetchSuspendedAdAb(new NetworkResultHelper<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                result.set(data);
            }

            @Override
            public void onFail(CommonServerError error) {
                result.set(error);
            }
        });
        api.fetchQuitInsertScreenAb(new NetworkResultHelper<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                untagged.set(data);
            }

            @Override
            public void onFail(CommonServerError error) {
                untagged.set(error);
            }
        });
        api.cancelRequests("page");
        api.setTag(null);
        // By the time the quit-insert answer arrives, the suspended-ad callback is expected never
        // to have run.
        ApiServer.waitFor(() -> untagged.get() != null);
        assertEquals(false, untagged.get());
        assertNull(result.get());
    }
}
