package ui.event;

import kotlin.jvm.functions.Function1;

public final class ItemLabelMapper implements Function1 {
public ItemLabelMapper(final ItemList i) {
    super();
    owner = i;
}

@Override
public Object invoke(final Object obj) {
    // k must be a valid index into both arrays. Labels[k] "Size" with item label "Large" gives
    // "Size: Large".
    int k = ((Integer) obj).intValue();
    return (new StringBuilder()).append(owner.labels[k]).append(": ").append(owner.items[k].label()).toString();
}
  public final ItemList owner;
}
