/*
 * Text view that picks its typeface from a fontType XML attribute. Every constructor calls init,
 * which does nothing in the layout editor and reads the attribute only when attributes are given.
 * init then maps the value to a font file name with getFontName and loads that font through
 * TextViewUtil.
 */
package valdedex.com.lenovoirapromotor.widget;

import valdedex.com.lenovoirapromotor.R;
import valdedex.com.lenovoirapromotor.util.TextViewUtil;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomTextView extends AppCompatTextView {
    /**
     * Values of the fontType attribute. Only BOLD gets its own font; REGULAR, LIGHT and any other
     * number all fall to the default branch.
     */
    private static final int REGULAR = 0;
    private static final int BOLD = 1;
    private static final int LIGHT = 2;

    public CustomTextView(Context context) {
        super(context);
        init(context,null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs){

        // The layout editor preview skips font loading, so the default typeface stays there.
        if(isInEditMode()){
            return;
        }

        int style;

        // A view built in code with null attrs keeps the platform default typeface.
        if (attrs != null) {
            TypedArray array = getContext()
                    .obtainStyledAttributes(attrs, R.styleable.CustomTextView);
            // Reads fontType. When it is unset, LIGHT is used, and getFontName maps that to the
            // regular font.
            style = array.getInt(R.styleable.CustomTextView_fontType, LIGHT);
            setTypeface(TextViewUtil.getTypeface(getFontName(style), context));
            // Recycling hands the TypedArray back to the framework, so it must come after the last
            // read from it.
            array.recycle();
        }
    }

    public String getFontName(int index){
        switch (index){
            case BOLD:
                return "GothamBold.ttf";

            default:
                return "GothamRegular.otf";
        }
    }
}
