/*
 * Maps an element index of the held descriptor to "name: serialName"; an element named id whose
 * descriptor's serial name is kotlin.Int gives "id: kotlin.Int".
 */
package ui.event;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;

public final class ItemLabelMapper implements Function1 {
public ItemLabelMapper(final SerialDescriptorImpl i) {
    super();
    owner = i;
}

@Override
public Object invoke(final Object obj) {
    int k = ((Integer) obj).intValue();
    return (new StringBuilder()).append(owner.getElementName(k)).append(": ").append(owner.getElementDescriptor(k).getSerialName()).toString();
}
  public final SerialDescriptorImpl owner;
}
