/*
 * Robolectric tests that check the generated R ids against what the built app resolves: the
 * manifest's label, icon, banner and services-version metadata, the splash drawable and themes,
 * and the name behind every id field. Each test instance reads one application context and its
 * Resources.
 */
package com.dalnovia.superspider.superhero.skullisland.resources;

import static org.junit.Assert.*;

import android.content.*;
import android.content.pm.*;
import android.content.res.*;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    Context app = RuntimeEnvironment.getApplication();
    Resources res = app.getResources();

    @Test
    public void appTakesItsResourcesFromTheManifest() throws Exception {
        ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(res.getInteger(R.integer.google_play_services_version), info.metaData.getInt("com.google.android.gms.version"));
    }

    @Test
    public void engineSplashAndThemes() {
        assertNotNull(res.getDrawable(R.drawable.unity_static_splash, null));
        for (int style : new int[] {R.style.VrActivityTheme, R.style.UnityThemeSelector, R.style.UnityThemeSelector_Translucent}) {
            Resources.Theme theme = res.newTheme();
            theme.applyStyle(style, true);
            // An unset attribute falls back to false, so only the translucent selector should
            // report true.
            boolean translucent = theme.obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent}).getBoolean(0, false);
            assertEquals(style == R.style.UnityThemeSelector_Translucent, translucent);
        }
    }

    @Test
    public void eachRNamesItsResources() throws Exception {
        // For each nested id class (string, style...), every field must resolve to
        // "package:type/name"; dots become underscores before splitting, so a resource named
        // "UnityThemeSelector.Translucent" of type style yields
        // "style/UnityThemeSelector_Translucent", matching its field.
        for (Class<?> r : new Class<?>[] {R.class, com.unity3d.ads.R.class, com.zenbevio.purchasing.R.class})
            for (Class<?> type : r.getClasses())
                for (Field field : type.getFields())
                    assertEquals(type.getSimpleName() + "/" + field.getName(), res.getResourceName(field.getInt(null)).replace('.', '_').split(":")[1]);
    }
}
