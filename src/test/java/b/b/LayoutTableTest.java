/*
 * Uses reflection to check that each of the 39 public fields of g names a layout resource by its
 * own name and that each layout's XML has a root element. It then inflates one layout to confirm
 * its root is a TextView with the platform text1 id.
 */
package b.b;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.widget.TextView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class LayoutTableTest {
    @Test
    public void everyConstantIsTheLayoutOfItsName() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Field[] fields = g.class.getFields();
        assertEquals(39, fields.length);
        for (Field field : fields) {
            int id = field.getInt(null);
            assertEquals("b.b:layout/" + field.getName(), context.getResources().getResourceName(id));
            try (XmlResourceParser parser = context.getResources().getLayout(id)) {
                int type;
                // Skips the start-document event and any other events before the first element;
                // reaching END_DOCUMENT instead means the layout has no root element.
                do {
                    type = parser.next();
                } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);
                assertEquals(field.getName(), XmlPullParser.START_TAG, type);
            }
        }
        // A null parent inflates the view unattached, and the cast fails if the root view is not a
        // TextView.
        TextView item = (TextView) LayoutInflater.from(context).inflate(g.support_simple_spinner_dropdown_item, null);
        assertEquals(android.R.id.text1, item.getId());
    }
}
