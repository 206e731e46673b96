/*
 * Gives each style name a fixed int id as a public static, non-final field in an abstract class,
 * with the R.style name written beside it. Every value starts with 0x7f12, which keeps these ids
 * apart from the other id classes in this document. The fields are not constant expressions, so
 * they cannot be switch case labels and can be reassigned.
 */
package app.resources;

public abstract class StyleIds {
  /**
   * ActionbarStyle is 0x7f120000 and the next field is 0x7f120111, so the 272 values from 0x001 to
   * 0x110 are unused in this class.
   */
  public static int ActionbarStyle = 0x7f120000; // R.style.ActionbarStyle;
  public static int BodyMaterialAlertDialog_MaterialComponents_Body_Text = 0x7f120111; // R.style.BodyMaterialAlertDialog_MaterialComponents_Body_Text;
  public static int ButtonKeyboard = 0x7f120112; // R.style.ButtonKeyboard;
  public static int ButtonStyle2 = 0x7f120113; // R.style.ButtonStyle2;
  public static int CornerCut = 0x7f12011a; // R.style.CornerCut;
  public static int CustomDialogTheme = 0x7f12011c; // R.style.CustomDialogTheme;
  public static int DownButton = 0x7f12011d; // R.style.DownButton;
  public static int DownButtonLarge = 0x7f12011e; // R.style.DownButtonLarge;
  public static int DownShapeAppearance = 0x7f12011f; // R.style.DownShapeAppearance;
  public static int DownShapeAppearanceLarge = 0x7f120120; // R.style.DownShapeAppearanceLarge;
  public static int LeftButton = 0x7f120123; // R.style.LeftButton;
  public static int LeftButtonKeyboard = 0x7f120124; // R.style.LeftButtonKeyboard;
  public static int LeftButtonLarge = 0x7f120125; // R.style.LeftButtonLarge;
  public static int LeftShapeAppearance = 0x7f120126; // R.style.LeftShapeAppearance;
  public static int LeftShapeAppearanceLarge = 0x7f120127; // R.style.LeftShapeAppearanceLarge;
  public static int LeftShapeKeyboardAppearance = 0x7f120128; // R.style.LeftShapeKeyboardAppearance;
  public static int MaterialAlertDialogStyle = 0x7f12013c; // R.style.MaterialAlertDialogStyle;
  public static int NavigationView = 0x7f12013d; // R.style.NavigationView;
  public static int PopupMenuL = 0x7f12014c; // R.style.PopupMenuL;
  public static int PositiveButtonStyle = 0x7f12014d; // R.style.PositiveButtonStyle;
  public static int RightButton = 0x7f12016d; // R.style.RightButton;
  public static int RightButtonKeyBoard = 0x7f12016e; // R.style.RightButtonKeyBoard;
  public static int RightButtonLarge = 0x7f12016f; // R.style.RightButtonLarge;
  public static int RightShapeAppearance = 0x7f120170; // R.style.RightShapeAppearance;
  public static int RightShapeAppearanceLarge = 0x7f120171; // R.style.RightShapeAppearanceLarge;
  public static int RightShapeKeyboardAppearance = 0x7f120172; // R.style.RightShapeKeyboardAppearance;
  public static int ShapeAppearanceOverlay_App_CornerSize50Percent = 0x7f1201a2; // R.style.ShapeAppearanceOverlay_App_CornerSize50Percent;
  public static int ShapeKeyboardAppearance = 0x7f1201b7; // R.style.ShapeKeyboardAppearance;
  public static int TextAppearance_NoCaps = 0x7f120247; // R.style.TextAppearance_NoCaps;
  /**
   * Fields are sorted by ASCII name rather than by value: 'O' (0x4F) comes before '_' (0x5F), so
   * ThemeOverlay_TVRemote_FullscreenContainer (0x7f120320) is listed ahead of Theme_TVRemote
   * (0x7f1202b9), and values here do not rise down the list.
   */
  public static int ThemeOverlay_TVRemote_FullscreenContainer = 0x7f120320; // R.style.ThemeOverlay_TVRemote_FullscreenContainer;
  public static int Theme_TVRemote = 0x7f1202b9; // R.style.Theme_TVRemote;
  public static int Theme_TVRemote_Fullscreen = 0x7f1202ba; // R.style.Theme_TVRemote_Fullscreen;
  /**
   * ToggleButtonStyle (0x7f120322) resumes the rising order just above
   * ThemeOverlay_TVRemote_FullscreenContainer, skipping 0x7f120321.
   */
  public static int ToggleButtonStyle = 0x7f120322; // R.style.ToggleButtonStyle;
  public static int UpButton = 0x7f120323; // R.style.UpButton;
  public static int UpButtonLarge = 0x7f120324; // R.style.UpButtonLarge;
  public static int UpShapeAppearance = 0x7f120325; // R.style.UpShapeAppearance;
  public static int UpShapeAppearanceLarge = 0x7f120326; // R.style.UpShapeAppearanceLarge;
  public static int Widget_Theme_TVRemote_ActionBar_Fullscreen = 0x7f120485; // R.style.Widget_Theme_TVRemote_ActionBar_Fullscreen;
  public static int Widget_Theme_TVRemote_ButtonBar_Fullscreen = 0x7f120486; // R.style.Widget_Theme_TVRemote_ButtonBar_Fullscreen;
  /**
   * circleImageView sorts last because lowercase 'c' comes after every uppercase letter, and it
   * holds the largest value here, 0x7f120487.
   */
  public static int circleImageView = 0x7f120487; // R.style.circleImageView;
}
