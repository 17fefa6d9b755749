/*
 * Exercises pieces of the zappbase library under Robolectric: the module's data-binding mapper
 * turning BR ids into property names, the Parcel extension that writes and reads an enum, the
 * TextView extensions that set and read numbers, and the custom toolbar activity. ToolbarScreen is
 * the smallest concrete activity that can launch that toolbar base class, and it takes its
 * navigator from Koin. The toolbar test builds the screen through the full Robolectric lifecycle.
 * It drains the main looper after each toolbar change before it inspects the toolbar's child
 * views.
 */
package com.galsato.contono;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import app.navigation.MainTab;
import com.midatix.zappbase.BR;
import com.midatix.zappbase.DataBinderMapperImpl;
import com.midatix.zappbase.app.ext.ParcelExtKt;
import com.midatix.zappbase.app.ext.TextViewExtKt;
import com.midatix.zappbase.app.ui.context.ZappBaseCustomToolbarActivity;
import com.midatix.zappbase.app.ui.context.ZappBaseNavigator;
import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The zappbase library's binding table, parcel and text adapters, and its custom toolbar. */
public class ZappBaseTest extends AppTest {

    /** A screen on the library's custom toolbar, as an app screen would extend it. */
    public static class ToolbarScreen extends ZappBaseCustomToolbarActivity {
        @Override
        public ZappBaseNavigator getNavigator() {
            // Resolved from Koin's global context on each call, so a ZappBaseNavigator definition
            // must be loaded before the library asks for the navigator.
            return KoinJavaComponent.get(ZappBaseNavigator.class);
        }

        @Override
        public Toolbar getToolbar() {
            // Returns no toolbar; the toolbar test finds the bar by its view id rather than
            // through this method.
            return null;
        }
    }

    @Test
    public void brIdsNameTheirBindingProperty() {
        // Only the zappbase module's own mapper is used here, not the app-wide merged one, so the
        // assertions show that this module's table alone names both ids.
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        assertEquals("clickHandler", mapper.convertBrIdToString(BR.clickHandler));
        assertEquals("spannableText", mapper.convertBrIdToString(BR.spannableText));
    }

    @Test
    public void enumWrittenToParcelReadsBack() {
        Parcel parcel = Parcel.obtain();
        // The read below must name the same enum class, MainTab, to get the constant back.
        ParcelExtKt.writeEnum(parcel, MainTab.SEARCH);
        // Writing leaves the position at the end of the data, and a read from there finds nothing,
        // so the position is rewound to the start.
        parcel.setDataPosition(0);
        assertEquals(MainTab.SEARCH, ParcelExtKt.readEnum(parcel, MainTab.class));
        // Returns the parcel to the pool; it must not be used after this.
        parcel.recycle();
    }

    @Test
    public void numberFieldsTakeNewValuesAndPartialInput() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // The earlier text "3,5" holds a comma, so the exact expected "2.5" shows that setting a
        // float replaces what was there.
        view.setText("3,5");
        TextViewExtKt.setText(view, 2.5f);
        assertEquals("2.5", view.getText().toString());
        // A lone minus sign is the partial input a user types before any digits; both the float
        // reader and the int reader are expected to give 0 instead of failing.
        view.setText("-");
        assertEquals(0f, TextViewExtKt.getTextFloat(view), 0f);
        assertEquals(0, TextViewExtKt.getText(view));
    }

    @Test
    public void clearToolbarHidesTheButtonAndLogo() {
        // setup() runs create, start, post-create, resume and visible, so the activity's layout
        // exists before the toolbar calls.
        ToolbarScreen screen = Robolectric.buildActivity(ToolbarScreen.class).setup().get();
        screen.setButtonToolbar(com.midatix.zappbase.R.drawable.ic_back, () -> true);
        screen.showLogoToolbar(true);
        // Drains work queued on the main looper so the toolbar changes are applied before the
        // views are read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup toolbar = screen.findViewById(com.midatix.zappbase.R.id.toolbar);
        // Children are taken by position: the logo is expected at index 1 and the button at index
        // 3, so reordering the toolbar layout breaks this test.
        View logo = toolbar.getChildAt(1);
        View button = toolbar.getChildAt(3);
        // Checks that the button was shown first, so the GONE checks below prove that clearToolbar
        // hid it.
        assertEquals(View.VISIBLE, button.getVisibility());
        screen.clearToolbar();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, button.getVisibility());
        assertEquals(View.GONE, logo.getVisibility());
    }
}
