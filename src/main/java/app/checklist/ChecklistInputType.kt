package app.checklist

/**
 * Kinds of checklist input. wireName is the type string stored with an input
 * (InputComponents.inputType); FormInput.create matches on it exactly. The section kinds group
 * inputs of one kind on the edit screen.
 */
enum class ChecklistInputType(val wireName: String) {
    Unknown(""),
    Checkbox("Checkbox"),
    Radio("Radio"),
    TextInput("TextInput"),
    NameInput("NameInput"),
    SignaturePad("SignaturePad"),
    TodaysDate("TodaysDate"),
    CheckboxList("CheckboxList"),
    CheckedSection("CheckedSection"),
    FreeTextSection("FreeTextSection"),
    FreeTextList("FreeTextList"),
    NonCheckedSection("NonCheckedSection"),
    TodaysDateSection("TodaysDateSection"),
    ManualDateSection("ManualDateSection"),
}
