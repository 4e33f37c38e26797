package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppCoreUtilsTest {
  @Test
  public void smoke() {
    assertEquals(2, DensityUtils.dp(2f));
    assertEquals("Delete the topic A in B?", LayoutDirection.formatString(R.string.deleteTopicConfirm, "A", "B"));
    assertEquals("3 items", LayoutDirection.plural(R.string.itemsCount, 3));
    AccountContext a = new AccountContext(0);
    System.out.println("me=" + a.myUserId() + " chat=" + a.chatTitle(1));
  }
}
