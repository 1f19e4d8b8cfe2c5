/*
 * Mutable holder of popup menu settings with defaults; its public fields are read and written
 * directly, with no validation or builder logic here. The context and layout inflater start unset
 * and must be assigned before anything uses them.
 */
package staq;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.skydoves.powermenu.CircularEffect;
import com.skydoves.powermenu.MenuAnimation;

public abstract class PowerMenuConfig {
    public boolean autoDismiss = true;
    public MenuItemClickListener menuItemClickListener = null;
    public View.OnClickListener backgroundClickListener = null;
    public DismissListener onDismissListener = null;
    public MenuAnimation animation = MenuAnimation.DROP_DOWN;
    public View anchorView = null;
    public View contentView = null;
    /**
     * Starts at -1, which is not a valid pixel width, so it marks that no width was chosen.
     */
    public @ResId
    int menuWidth = -1;
    public @Px
    float cornerRadius = 5.0F;
    public @Px
    float elevation = 5.0F;
    public @Px
    int marginLeft = 0;
    public @Px
    int marginTop = 0;
    public @Px
    int marginRight = 0;
    public @Px
    int marginBottom = 0;
    public Drawable background = null;
    public @ColorInt
    int backgroundColor = Color.BLACK;
    public @Dimension
    int textSize = 35;
    public @Dimension
    int padding = 7;
    /**
     * Defaults to WRAP_CONTENT, which is -2, so the height follows the content.
     */
    public @ColorInt
    int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    public @FloatRange(from = 0.0D, to = 1.0D)
    float alpha = 0.6f;
    public int selectedPosition = 0;
    public boolean showDivider = false;
    /**
     * Starts at -1, while selectedPosition starts at 0.
     */
    public int selectedItem = -1;
    public boolean showArrow = true;
    public boolean isShadowEnabled = false;
    public boolean animateVisibility = true;
    public String title = null;
    public Lifecycle.Event lifecycleEvent = null;
    public int lastPosition = 0;
    public CircularEffect circularEffect = null;
    /**
     * Boxed Boolean, so it can hold null if assigned; defaults to false.
     */
    public Boolean preventDismiss = false;

    public Context context;

    public LayoutInflater layoutInflater;
}
