/*
 * Holds compile-time int ids for data-binding variables, numbered from 0 with the names in
 * alphabetical order. Java inlines static final constants into the code that uses them, so editing
 * a value here does not reach classes compiled before the change.
 */
package rs.fensaria.app.tatatu;

/**
 * Binding-variable ids, as the data-binding compiler numbers them: the ids the bindings inline.
 */
public class BR {
  public static final int _all = 0;
  public static final int alpha = 1;
  public static final int bid = 2;
  public static final int body = 3;
  public static final int center = 4;
  public static final int data = 5;
  public static final int forgotViewModel = 6;
  public static final int heading = 7;
  public static final int icon = 8;
  public static final int iconSize = 9;
  public static final int image = 10;
  public static final int item = 11;
  public static final int label = 12;
  public static final int loginViewModel = 13;
  public static final int mViewModel = 14;
  public static final int name = 15;
  public static final int on = 16;
  public static final int person = 17;
  public static final int showDivider = 18;
  public static final int signUpAddUserViewModel = 19;
  public static final int signUpViewModel = 20;
  public static final int sponsor = 21;
  public static final int title = 22;
  public static final int user = 23;
  public static final int username = 24;
  public static final int video = 25;
  public static final int viewModel = 26;
  public static final int viewModels = 27;
  /**
   * walletOwner is last in alphabetical order and holds the highest id, 28, which makes 29 ids
   * including _all.
   */
  public static final int walletOwner = 28;
}
