/*
 * Checks AbTestManager's five switches against scripted ApiServer answers. Each round scripts the
 * A/B replies, calls loadConfig and waits until all switches, joined into one string, match. The
 * first round also checks that two A/B paths are among the first six requests. The second round
 * makes the wallpaper and icon calls fail and expects both of those switches on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.quavafen.stepaward.ApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AbTestManagerTest {

    private static final String AB = "/tool-step-service/api/abtest/";

    private static void answerAll(String exitInsert, String video, String dynWallpaper, String homeIcon) {
        ApiServer.answer(AB + "signInRedPacketAb", 200, "{\"data\":true}");
        ApiServer.answer(AB + "quitInsertScreenAbValue", 200, "{\"data\":" + exitInsert + "}");
        // Values go into the JSON unquoted, so callers pass "1" with its quotes to get a JSON
        // string, and false to get a boolean.
        ApiServer.answer(AB + "returnPlayVideoAbValue", 200, "{\"data\":" + video + "}");
        answerOrFail("/currency-service-api/api/dynWallpaperReward/getDynWallpaperInfo", dynWallpaper);
        answerOrFail(AB + "suspendedAdAbValue", homeIcon);
    }

    private static void answerOrFail(String path, String data) {
        // A null value becomes a failing reply: answerOrFail(path, null) gives status 500 with
        // body {"data":null}, while "false" gives 200 with {"data":false}.
        ApiServer.answer(path, data == null ? 500 : 200, "{\"data\":" + data + "}");
    }

    private static String switches(AbTestManager manager) {
        return "exit " + manager.isExitInsertEnabled() + ", video " + manager.isNewUserVideoEnabled()
                + ", wallpaper " + AbTestManager.isDynWallpaperEnabled() + ", icon " + manager.isHomeIconEnabled()
                + ", sign " + manager.isSignTransitionEnabled();
    }

    @After
    public void tearDown() throws InterruptedException {
        ApiServer.settle();
    }

    @Test
    public void switchesFollowTheAnswersAndTheirFailureRules() throws Exception {
        ApiServer.reset();
        AbTestManager manager = AbTestManager.getInstance();

        answerAll("false", "\"1\"", "false", "false");
        manager.loadConfig();
        // The exit switch is the inverse of its answer: false here gives exit true, and true in
        // the second round gives exit false. Video "1" is off and "2" is on.
        String first = "exit true, video false, wallpaper false, icon false, sign true";
        ApiServer.waitFor(() -> first.equals(switches(manager)));

        List<String> paths = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            paths.add(ApiServer.take().getPath());
        }
        assertEquals(true, paths.contains(AB + "suspendedAdAbValue"));
        assertEquals(true, paths.contains(AB + "slyderAdventuresAbValue"));

        answerAll("true", "\"2\"", null, null);
        manager.loadConfig();
        String second = "exit false, video true, wallpaper true, icon true, sign true";
        ApiServer.waitFor(() -> second.equals(switches(manager)));
        assertEquals(second, switches(manager));
    }
}
