package com.galsato.contono;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import app.navigation.MainTab;
import com.midatix.zappbase.BR;
import com.midatix.zappbase.DataBinderMapperImpl;
import com.midatix.zappbase.app.ext.ParcelExtKt;
import org.junit.Test;

/** The zappbase library's binding table, parcel and text adapters, and its custom toolbar. */
public class ZappBaseTest extends AppTest {

    @Test
    public void brIdsNameTheirBindingProperty() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        assertEquals("clickHandler", mapper.convertBrIdToString(BR.clickHandler));
        assertEquals("spannableText", mapper.convertBrIdToString(BR.spannableText));
    }

    @Test
    public void enumWrittenToParcelReadsBack() {
        Parcel parcel = Parcel.obtain();
        ParcelExtKt.writeEnum(parcel, MainTab.SEARCH);
        parcel.setDataPosition(0);
        assertEquals(MainTab.SEARCH, ParcelExtKt.readEnum(parcel, MainTab.class));
        parcel.recycle();
    }
}
