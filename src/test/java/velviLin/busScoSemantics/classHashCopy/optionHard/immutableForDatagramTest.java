/*
 * Checks, with the Robolectric application as context, that immutableForDatagram.isUnsupported
 * returns the negation of FeatureStub.isSupported for the same context.
 */
package velviLin.busScoSemantics.classHashCopy.optionHard;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class immutableForDatagramTest {

    @Test
    public void aFeatureIsUnsupportedExactlyWhenItIsNotSupported() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(!FeatureStub.isSupported(context), immutableForDatagram.isUnsupported(context));
    }
}
