/*
 * Static argument checks that throw when a condition fails. checkArgument and checkArgumentFormat
 * throw IllegalArgumentException, and checkNotNull throws NullPointerException.
 */
package app.service;

public final class Preconditions2 {

  public static void checkArgument(String message, boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException(message);
    }
  }

  public static void checkArgumentFormat(boolean expression, String template, Object... argumentList) {
    if (!expression) {
      // The message is built only on failure, with capacity sized at the template length plus 16
      // characters per argument.
      StringBuilder sb = new StringBuilder(template.length() + 16 * argumentList.length);

      int index = 0;
      int indexArgs;
      int startIndex;

      // Each %s in turn takes the next argument. Any %s markers beyond the argument count stay in
      // the text as written.
      for (indexArgs = 0; indexArgs < argumentList.length; ++indexArgs) {
        startIndex = template.indexOf("%s", index);

        if (startIndex == -1) {
          break;
        }

        sb.append(template, index, startIndex);
        sb.append(argumentList[indexArgs]);
        index = startIndex + 2;
      }

      sb.append(template, index, template.length());
      // Arguments left without a marker are appended in brackets. For example, template "a %s b
      // %s" with arguments 1, 2, 3 gives "a 1 b 2 [3]".
      if (indexArgs < argumentList.length) {
        sb.append(" [");

        sb.append(argumentList[indexArgs]);
        for (startIndex = indexArgs + 1; startIndex < argumentList.length; ++startIndex) {
          sb.append(", ").append(argumentList[startIndex]);
        }
        sb.append(']');
      }

      throw new IllegalArgumentException(sb.toString());
    }
  }

  public static void checkNotNull(Object arg, String errorMessage) {
    if (null == arg) {
      throw new NullPointerException(errorMessage);
    }
  }
}
