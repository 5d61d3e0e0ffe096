/*
 * Builder seeded with PageRef's shared default instance; it adds no setters.
 */
package app.cache;

public final class PageRefBuilder
  extends MessageBuilder2
  implements MessageLiteOrBuilder
{
  public PageRefBuilder()
  {
    super(PageRef.DEFAULT_INSTANCE);
  }
}
