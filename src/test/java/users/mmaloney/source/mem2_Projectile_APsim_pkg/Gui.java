/*
 * Helpers that drive the Swing view from a test thread: onEdt, run, waitFor and type hand their
 * work to the event thread with invokeAndWait and block until it is done, while all, find, button
 * and fieldAfter search a component tree depth first. fieldAfter depends on that traversal order,
 * and none of these may be called on the event thread itself, where invokeAndWait throws an Error.
 */
package users.mmaloney.source.mem2_Projectile_APsim_pkg;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/** Test helper: drives Swing as a user would, on the event thread. */
final class Gui {
  private Gui() { }

  /** Starts the program as main does, keeping its model */
  static mem2_Projectile_APsim startAsMainDoes() {
    mem2_Projectile_APsim._common_initialization(new String[0]);
    // The common initialization runs first, then the model is built directly so the caller keeps
    // the instance.
    return new mem2_Projectile_APsim(new String[0]);
  }

  static <T> T onEdt(Callable<T> task) throws Exception {
    AtomicReference<T> result = new AtomicReference<>();
    AtomicReference<Exception> failure = new AtomicReference<>();
    SwingUtilities.invokeAndWait(() -> {
      // Only Exceptions are caught here; an assertion failure is an Error, which invokeAndWait
      // passes back wrapped in InvocationTargetException.
      try { result.set(task.call()); } catch (Exception exc) { failure.set(exc); }
    });
    // Rethrown on the calling thread so the test fails with the task's own exception.
    if (failure.get() != null) throw failure.get();
    return result.get();
  }

  static void run(Runnable task) throws Exception { onEdt(() -> { task.run(); return null; }); }

  static void waitFor(String what, BooleanSupplier condition) throws Exception {
    // Polls every 20 ms for up to 20 s, evaluating the condition on the event thread each time.
    long end = System.currentTimeMillis() + 20000;
    while (!onEdt(condition::getAsBoolean)) {
      assertTrue(System.currentTimeMillis() < end, "timed out waiting for " + what);
      Thread.sleep(20);
    }
  }

  static <T extends Component> List<T> all(Container root, Class<T> type) {
    List<T> found = new ArrayList<>();
    // Pre-order: a container comes before its children, so labels and fields come out in layout
    // order.
    for (Component child : root.getComponents()) {
      if (type.isInstance(child)) found.add(type.cast(child));
      if (child instanceof Container) found.addAll(all((Container) child, type));
    }
    return found;
  }

  static <T extends Component> T find(Container root, Class<T> type, Predicate<T> test) {
    return all(root, type).stream().filter(test).findFirst().orElseThrow(() -> new AssertionError("no such " + type.getSimpleName()));
  }

  static AbstractButton button(Container root, String text) {
    return find(root, AbstractButton.class, b -> text.equals(b.getText()));
  }

  /** The field of a variable, found by the text of the label before it */
  static JTextField fieldAfter(Container root, String label) {
    List<Component> cells = all(root, Component.class);
    // Stops one short of the end, so a label in last place finds no field; the next component is
    // cast, so a label not followed by a text field fails with ClassCastException.
    for (int i = 0; i < cells.size() - 1; i++) {
      if (cells.get(i) instanceof javax.swing.JLabel && label.equals(((javax.swing.JLabel) cells.get(i)).getText())) return (JTextField) cells.get(i + 1);
    }
    throw new AssertionError("no field after " + label);
  }

  /** Types the text into the field and presses Enter */
  static void type(JTextField field, String text) throws Exception {
    // Both steps run in one event-thread task, so no simulation frame runs between setting the
    // text and the action event that stands for Enter.
    run(() -> { field.setText(text); field.postActionEvent(); });
  }

  static <T extends Window> T window(Class<T> type, Predicate<T> test) {
    // Only showing windows count; the first match in Window.getWindows order is returned, and null
    // means none.
    for (Window window : Window.getWindows()) {
      if (type.isInstance(window) && window.isShowing() && test.test(type.cast(window))) return type.cast(window);
    }
    return null;
  }
}
