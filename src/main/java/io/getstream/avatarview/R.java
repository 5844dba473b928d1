package io.getstream.avatarview;

/**
 * @exclude
 */
public final class R {
  private R() {}

  public static final class attr {
    /**
     * Border color.
     */
    public static final int avatarViewBorderColor = 0x7f04005c;
    /**
     * Array of border colors to pass in AvatarView widget.
     */
    public static final int avatarViewBorderColorArray = 0x7f04005d;
    /**
     * Border corner radius.
     */
    public static final int avatarViewBorderRadius = 0x7f04005e;
    /**
     * Border width.
     */
    public static final int avatarViewBorderWidth = 0x7f04005f;
    /**
     * Error placeholder of drawable reference to be drawn when source image is invalid.
     */
    public static final int avatarViewErrorPlaceholder = 0x7f040060;
    /**
     * Border color.
     */
    public static final int avatarViewIndicatorBorderColor = 0x7f040061;
    /**
     * Array of indicator border colors to pass in AvatarView widget.
     */
    public static final int avatarViewIndicatorBorderColorArray = 0x7f040062;
    /**
     * Criteria for indicator border size.
     */
    public static final int avatarViewIndicatorBorderSizeCriteria = 0x7f040063;
    /**
     * Indicator color.
     */
    public static final int avatarViewIndicatorColor = 0x7f040064;
    /**
     * Drawable reference as indicator view.
     */
    public static final int avatarViewIndicatorDrawable = 0x7f040065;
    /**
     * Indicator status
     */
    public static final int avatarViewIndicatorEnabled = 0x7f040066;
    /**
     * Indicator position relative to Avatar view.
     */
    public static final int avatarViewIndicatorPosition = 0x7f040067;
    /**
     * Criteria used to determine the size of the indicator.
     */
    public static final int avatarViewIndicatorSizeCriteria = 0x7f040068;
    /**
     * Initials.
     */
    public static final int avatarViewInitials = 0x7f040069;
    /**
     * Background color of the initials.
     */
    public static final int avatarViewInitialsBackgroundColor = 0x7f04006a;
    /**
     * Text color of the initials.
     */
    public static final int avatarViewInitialsTextColor = 0x7f04006b;
    /**
     * Text size of the initials.
     */
    public static final int avatarViewInitialsTextSize = 0x7f04006c;
    /**
     * Text size ratio of the initials.
     */
    public static final int avatarViewInitialsTextSizeRatio = 0x7f04006d;
    /**
     * Text style of the initials.
     */
    public static final int avatarViewInitialsTextStyle = 0x7f04006e;
    /**
     * Maximum amount of sections.
     */
    public static final int avatarViewMaxSectionSize = 0x7f04006f;
    /**
     * Placeholder drawable reference for invalid sources.
     */
    public static final int avatarViewPlaceholder = 0x7f040070;
    /**
     * Shape of the image.
     */
    public static final int avatarViewShape = 0x7f040071;
    /**
     * Support for right to left direction.
     */
    public static final int avatarViewSupportRtlEnabled = 0x7f040072;

    private attr() {}
  }

  public static final class id {
    public static final int bold = 0x7f0b0097;
    public static final int bottomLeft = 0x7f0b0099;
    public static final int bottomRight = 0x7f0b009a;
    public static final int circle = 0x7f0b00e0;
    public static final int four = 0x7f0b0172;
    public static final int italic = 0x7f0b01d9;
    public static final int normal = 0x7f0b028d;
    public static final int one = 0x7f0b029c;
    public static final int rounded_rect = 0x7f0b02e1;
    public static final int three = 0x7f0b03a3;
    public static final int topLeft = 0x7f0b03ae;
    public static final int topRight = 0x7f0b03b0;
    public static final int two = 0x7f0b03f4;

    private id() {}
  }

  public static final class styleable {
    /**
     * Custom attributes for AvatarView class.
     */
    public static final int[] AvatarView = { 0x7f04005c, 0x7f04005d, 0x7f04005e, 0x7f04005f, 0x7f040060, 0x7f040061, 0x7f040062, 0x7f040063, 0x7f040064, 0x7f040065, 0x7f040066, 0x7f040067, 0x7f040068, 0x7f040069, 0x7f04006a, 0x7f04006b, 0x7f04006c, 0x7f04006d, 0x7f04006e, 0x7f04006f, 0x7f040070, 0x7f040071, 0x7f040072 };
    /**
     * <p>This symbol is the offset where the {@link io.getstream.avatarview.R.attr#avatarViewBorderColor}
     * attribute's value can be found in the {@link #AvatarView} array.
     * 
     * <p>Border color.
     * @attr ref io.getstream.avatarview.R.styleable#AvatarView_avatarViewBorderColor
     */
    public static final int AvatarView_avatarViewBorderColor = 0;
    /**
     * <p>This symbol is the offset where the {@link io.getstream.avatarview.R.attr#avatarViewBorderColorArray}
     * attribute's value can be found in the {@link #AvatarView} array.
     * 
     * <p>Array of border colors to pass in AvatarView widget.
     * @attr ref io.getstream.avatarview.R.styleable#AvatarView_avatarViewBorderColorArray
     */
    public static final int AvatarView_avatarViewBorderColorArray = 1;
    /**
     * <p>This symbol is the offset where the {@link io.getstream.avatarview.R.attr#avatarViewBorderRadius}
     * attribute's value can be found in the {@link #AvatarView} array.
     * 
     * <p>Border corner radius.
     * @attr ref io.getstream.avatarview.R.styleable#AvatarView_avatarViewBorderRadius
     */
    public static final int AvatarView_avatarViewBorderRadius = 2;
    /**
     * <p>This symbol is the offset where the {@link io.getstream.avatarview.R.attr#avatarViewBorderWidth}
     * attribute's value can be found in the {@link #AvatarView} array.
     * 
     * <p>Border width.
     * @attr ref io.getstream.avatarview.R.styleable#AvatarView_avatarViewBorderWidth
     */
    public static final int AvatarView_avatarViewBorderWidth = 3;
    /**
     * <p>This symbol is the offset where the {@link io.getstream.avatarview.R.attr#avatarViewErrorPlaceholder}
     * attribute's value can be found in the {@link #AvatarView} array.
     * 
     * <p>Error placeholder of drawable reference to be drawn when source image is invalid.
     * @attr ref io.getstream.avatarview.R.styleable#AvatarView_avatarViewErrorPlaceholder
     */
    public static final int AvatarView_avatarViewErrorPlaceholder = 4;
    /**
     * <p>This symbol is the offset where the {@link io.getstream.avatarview.R.attr#avatarViewIndicatorBorderColor}
     * attribute's value can be found in the {@link #AvatarView} array.
     * 
     * <p>Border color.
     * @attr ref io.getstream.avatarview.R.styleable#AvatarView_avatarViewIndicatorBorderColor
     */
    public static final int AvatarView_avatarViewIndicatorBorderColor = 5;
    /**
     * <p>This symbol is the offset where the {@link io.getstream.avatarview.R.attr#avatarViewIndicatorBorderColorArray}
     * attribute's value can be found in the {@link #AvatarView} array.
     * 
     * <p>Array of indicator border colors to pass in AvatarView widget.
     * @attr ref io.getstream.avatarview.R.styleable#AvatarView_avatarViewIndicatorBorderColorArray
     */
    public static final int AvatarView_avatarViewIndicatorBorderColorArray = 6;
    /**
     * <p>This symbol is the offset where the {@link io.getstream.avatarview.R.attr#avatarViewIndicatorBorderSizeCriteria}
     * attribute's value can be found in the {@link #AvatarView} array.
     * 
     * <p>Criteria for indicator border size.
     * @attr ref io.getstream.avatarview.R.styleable#AvatarView_avatarViewIndicatorBorderSizeCriteria
     */
    public static final int AvatarView_avatarViewIndicatorBorderSizeCriteria = 7;
    /**
     * <p>This symbol is the offset where the {@link io.getstream.avatarview.R.attr#avatarViewIndicatorColor}
     * attribute's value can be found in the {@link #AvatarView} array.
     * 
     * <p>Indicator color.
     * @attr ref io.getstream.avatarview.R.styleable#AvatarView_avatarViewIndicatorColor
     */
    public static final int AvatarView_avatarViewIndicatorColor = 8;
    /**
     * <p>This symbol is the offset where the {@link io.getstream.avatarview.R.attr#avatarViewIndicatorDrawable}
     * attribute's value can be found in the {@link #AvatarView} array.
     * 
     * <p>Drawable reference as indicator view.
     * @attr ref io.getstream.avatarview.R.styleable#AvatarView_avatarViewIndicatorDrawable
     */
    public static final int AvatarView_avatarViewIndicatorDrawable = 9;
    /**
     * <p>This symbol is the offset where the {@link io.getstream.avatarview.R.attr#avatarViewIndicatorEnabled}
     * attribute's value can be found in the {@link #AvatarView} array.
     * 
     * <p>Indicator status
     * @attr ref io.getstream.avatarview.R.styleable#AvatarView_avatarViewIndicatorEnabled
     */
    public static final int AvatarView_avatarViewIndicatorEnabled = 10;
    /**
     * <p>This symbol is the offset where the {@link io.getstream.avatarview.R.attr#avatarViewIndicatorPosition}
     * attribute's value can be found in the {@link #AvatarView} array.
     * 
     * <p>Indicator position relative to Avatar view.
     * @attr ref io.getstream.avatarview.R.styleable#AvatarView_avatarViewIndicatorPosition
     */
    public static final int AvatarView_avatarViewIndicatorPosition = 11;
    /**
     * <p>This symbol is the offset where the {@link io.getstream.avatarview.R.attr#avatarViewIndicatorSizeCriteria}
     * attribute's value can be found in the {@link #AvatarView} array.
     * 
     * <p>Criteria used to determine the size of the indicator.
     * @attr ref io.getstream.avatarview.R.styleable#AvatarView_avatarViewIndicatorSizeCriteria
     */
    public static final int AvatarView_avatarViewIndicatorSizeCriteria = 12;
    /**
     * <p>This symbol is the offset where the {@link io.getstream.avatarview.R.attr#avatarViewInitials}
     * attribute's value can be found in the {@link #AvatarView} array.
     * 
     * <p>Initials.
     * @attr ref io.getstream.avatarview.R.styleable#AvatarView_avatarViewInitials
     */
    public static final int AvatarView_avatarViewInitials = 13;
    /**
     * <p>This symbol is the offset where the {@link io.getstream.avatarview.R.attr#avatarViewInitialsBackgroundColor}
     * attribute's value can be found in the {@link #AvatarView} array.
     * 
     * <p>Background color of the initials.
     * @attr ref io.getstream.avatarview.R.styleable#AvatarView_avatarViewInitialsBackgroundColor
     */
    public static final int AvatarView_avatarViewInitialsBackgroundColor = 14;
    /**
     * <p>This symbol is the offset where the {@link io.getstream.avatarview.R.attr#avatarViewInitialsTextColor}
     * attribute's value can be found in the {@link #AvatarView} array.
     * 
     * <p>Text color of the initials.
     * @attr ref io.getstream.avatarview.R.styleable#AvatarView_avatarViewInitialsTextColor
     */
    public static final int AvatarView_avatarViewInitialsTextColor = 15;
    /**
     * <p>This symbol is the offset where the {@link io.getstream.avatarview.R.attr#avatarViewInitialsTextSize}
     * attribute's value can be found in the {@link #AvatarView} array.
     * 
     * <p>Text size of the initials.
     * @attr ref io.getstream.avatarview.R.styleable#AvatarView_avatarViewInitialsTextSize
     */
    public static final int AvatarView_avatarViewInitialsTextSize = 16;
    /**
     * <p>This symbol is the offset where the {@link io.getstream.avatarview.R.attr#avatarViewInitialsTextSizeRatio}
     * attribute's value can be found in the {@link #AvatarView} array.
     * 
     * <p>Text size ratio of the initials.
     * @attr ref io.getstream.avatarview.R.styleable#AvatarView_avatarViewInitialsTextSizeRatio
     */
    public static final int AvatarView_avatarViewInitialsTextSizeRatio = 17;
    /**
     * <p>This symbol is the offset where the {@link io.getstream.avatarview.R.attr#avatarViewInitialsTextStyle}
     * attribute's value can be found in the {@link #AvatarView} array.
     * 
     * <p>Text style of the initials.
     * @attr ref io.getstream.avatarview.R.styleable#AvatarView_avatarViewInitialsTextStyle
     */
    public static final int AvatarView_avatarViewInitialsTextStyle = 18;
    /**
     * <p>This symbol is the offset where the {@link io.getstream.avatarview.R.attr#avatarViewMaxSectionSize}
     * attribute's value can be found in the {@link #AvatarView} array.
     * 
     * <p>Maximum amount of sections.
     * @attr ref io.getstream.avatarview.R.styleable#AvatarView_avatarViewMaxSectionSize
     */
    public static final int AvatarView_avatarViewMaxSectionSize = 19;
    /**
     * <p>This symbol is the offset where the {@link io.getstream.avatarview.R.attr#avatarViewPlaceholder}
     * attribute's value can be found in the {@link #AvatarView} array.
     * 
     * <p>Placeholder drawable reference for invalid sources.
     * @attr ref io.getstream.avatarview.R.styleable#AvatarView_avatarViewPlaceholder
     */
    public static final int AvatarView_avatarViewPlaceholder = 20;
    /**
     * <p>This symbol is the offset where the {@link io.getstream.avatarview.R.attr#avatarViewShape}
     * attribute's value can be found in the {@link #AvatarView} array.
     * 
     * <p>Shape of the image.
     * @attr ref io.getstream.avatarview.R.styleable#AvatarView_avatarViewShape
     */
    public static final int AvatarView_avatarViewShape = 21;
    /**
     * <p>This symbol is the offset where the {@link io.getstream.avatarview.R.attr#avatarViewSupportRtlEnabled}
     * attribute's value can be found in the {@link #AvatarView} array.
     * 
     * <p>Support for right to left direction.
     * @attr ref io.getstream.avatarview.R.styleable#AvatarView_avatarViewSupportRtlEnabled
     */
    public static final int AvatarView_avatarViewSupportRtlEnabled = 22;

    private styleable() {}
  }
}
