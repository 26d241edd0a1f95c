/* Launches MainActivity under Robolectric and plays the Flutter engine, sending it channel calls. */
package com.alrotra.fbip_mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import unnamed.EventHandledCallback;
import unnamed.MethodResult;
import unnamed.PlatformChannelHandler;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance for each test, so every test starts with a freshly set up
     * activity and an empty reply list.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final List<Object> replies = new ArrayList<>();
    /**
     * Records every reply in one list; notImplemented is stored as the string "notImplemented" so
     * tests can compare it like any other reply.
     */
    private final MethodResult result = new MethodResult() {
        public void success(Object value) {
            replies.add(value);
        }

        public void notImplemented() {
            replies.add("notImplemented");
        }
    };

    /**
     * Fails unless the call produced exactly one reply, so tests that call twice must clear the
     * replies in between.
     */
    private Object call(String method, Object arguments) {
        activity.invokeMethod(method, arguments, result);
        assertEquals(1, replies.size());
        return replies.get(0);
    }

    @Test
    public void infoPrefixesManufacturerUnlessModelStartsWithIt() {
        ShadowBuild.setManufacturer("acme");
        ShadowBuild.setModel("X1");
        ShadowBuild.setVersionRelease("15");
        // The lowercase manufacturer "acme" is capitalized to "Acme" and put before the model
        // "X1".
        assertEquals("{model=Acme X1, os=15}", call("info", null).toString());
        replies.clear();
        // The model already starts with the manufacturer, ignoring case, so it is expected
        // unchanged rather than as "Acme ACME X1".
        ShadowBuild.setModel("ACME X1");
        assertEquals("ACME X1", ((Map) call("info", null)).get("model"));
    }

    @Test
    public void shareStartsChooserWithTextOrEmptyForNullArguments() {
        assertNull(call("share", Map.of("text", "hi")));
        assertEquals("hi", sharedText());
        replies.clear();
        // Null arguments are expected to share an empty string, not null text.
        assertNull(call("share", null));
        assertEquals("", sharedText());
    }

    @Test
    public void shareWithInvalidArgumentsThrowsWithoutReply() {
        // A plain String in place of a map must throw before any chooser is started or any reply
        // is sent.
        assertThrows(ClassCastException.class, () -> activity.invokeMethod("share", "hi", result));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, replies.size());
    }

    @Test
    public void unknownMethodIsNotImplemented() {
        assertEquals("notImplemented", call("other", null));
    }

    @Test
    public void keyEventReplyTellsWhetherHandled() throws Exception {
        List<Boolean> handled = new ArrayList<>();
        // The outer handler wraps an inner one built on the callback; the expected order is true
        // for "handled": true, then false for both a null reply and a reply with no "handled" key.
        PlatformChannelHandler handler = new PlatformChannelHandler(new PlatformChannelHandler(
                (EventHandledCallback) handled::add));
        handler.onKeyEventReply(new JSONObject().put("handled", true));
        handler.onKeyEventReply(null);
        handler.onKeyEventReply(new JSONObject());
        assertEquals(List.of(true, false, false), handled);
    }

    private String sharedText() {
        // Takes the next started activity off the queue, so each call checks one share.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }
}
