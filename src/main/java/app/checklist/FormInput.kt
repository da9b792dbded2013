/*
 * Models one checklist form field as a sealed, parcelable type, with one data class per known
 * input kind and an EmptyInput fallback for anything else. create looks up a wire type string
 * among the ChecklistInputType entries and builds the matching subclass from value, label, hint
 * and required. Each data class writes value, label, hint and required to a Parcel in that order,
 * and its CREATOR reads them back in the same order, so the two sides must change together.
 * EmptyInput writes one int and is always read back as the shared EMPTY instance.
 */
package app.checklist

import android.os.Parcel
import android.os.Parcelable

/**
 * Each subclass fixes type and defaultValue in its super call: Checkbox passes "false", the other
 * data classes pass an empty string, and EmptyInput passes whatever it is given.
 */
sealed class FormInput(open val type: ChecklistInputType, open val defaultValue: String) : Parcelable {
    abstract val value: String

    abstract val hint: String

    abstract val label: String

    abstract val required: Boolean

    companion object {
        /**
         * For example, a type equal to the Checkbox entry's wireName with value "true" yields
         * Checkbox("true", label, hint, required). Its value is then "true", while its
         * defaultValue stays "false".
         */
        fun create(type: String, label: String, hint: String, value: String, required: Boolean): FormInput {
            // Matching uses exact string equality on wireName, so case and whitespace count. The
            // first matching entry wins, and null means no entry matched.
            val inputType = ChecklistInputType.values().firstOrNull { type == it.wireName }

            // Types that match no known input become the empty input
            return when(inputType) {
                // An enum entry not listed in these branches, such as Unknown, falls to the else
                // branch just as null does.
                ChecklistInputType.Checkbox -> Checkbox(value, label, hint, required)
                ChecklistInputType.Radio -> RadioButton(value, label, hint, required)
                ChecklistInputType.TextInput -> TextInput(value, label, hint, required)
                ChecklistInputType.NameInput -> NameInput(value, label, hint, required)
                ChecklistInputType.SignaturePad -> SignaturePadInput(value, label, hint, required)
                ChecklistInputType.TodaysDate -> TodaysDateInput(value, label, hint, required)
                else -> EmptyInput.EMPTY
            }
        }
    }

    /**
     * Holds its state as a string in currentValue. Data class equality and copy cover only the
     * four constructor properties, not type or defaultValue.
     */
    data class Checkbox(val currentValue: String, override val label: String, override val hint: String, override val required: Boolean): FormInput(ChecklistInputType.Checkbox, "false"), Parcelable {
        /**
         * Returns currentValue as given; an empty currentValue is not replaced by defaultValue.
         */
        override val value: String
            get() = currentValue

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
             * machinery looks for it.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<Checkbox> {
                // Reads fields in the order writeToParcel writes them: value, label, hint, then
                // required as an int, where any non-zero value is true. Each non-null assertion
                // throws if that string slot holds null.
                override fun createFromParcel(source: Parcel) = Checkbox(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0
                )
                override fun newArray(size: Int) = arrayOfNulls<Checkbox>(size)
            }
        }
        /**
         * Zero flags: the parcel carries no file descriptors.
         */
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(currentValue)
                writeString(label)
                writeString(hint)
                // required travels as 1 or 0 to match the non-zero check in CREATOR.
                writeInt(if (required) 1 else 0)
            }
        }
    }

    /**
     * Has the same fields and parcel layout as Checkbox; only the type and the empty default value
     * differ.
     */
    data class RadioButton(val currentValue: String, override val label: String, override val hint: String, override val required: Boolean): FormInput(ChecklistInputType.Radio, ""), Parcelable {
        override val value: String
            get() = currentValue

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<RadioButton> {
                override fun createFromParcel(source: Parcel) = RadioButton(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0
                )
                override fun newArray(size: Int) = arrayOfNulls<RadioButton>(size)
            }
        }
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(currentValue)
                writeString(label)
                writeString(hint)
                writeInt(if (required) 1 else 0)
            }
        }
    }

    /**
     * Has the same fields and parcel layout as Checkbox, with the TextInput type and an empty
     * default value.
     */
    data class TextInput(val currentValue: String, override val label: String, override val hint: String, override val required: Boolean): FormInput(ChecklistInputType.TextInput, ""), Parcelable {
        override val value: String
            get() = currentValue

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<TextInput> {
                override fun createFromParcel(source: Parcel) = TextInput(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0
                )
                override fun newArray(size: Int) = arrayOfNulls<TextInput>(size)
            }
        }
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(currentValue)
                writeString(label)
                writeString(hint)
                writeInt(if (required) 1 else 0)
            }
        }
    }

    data class NameInput(val currentValue: String, override val label: String, override val hint: String, override val required: Boolean): FormInput(ChecklistInputType.NameInput, ""), Parcelable {
        /**
         * The no-argument form gives an empty value, a fixed default label, an empty hint and
         * required set to true.
         */
        constructor() : this("", "Namnförtydligande", "", true)

        override val value: String
            get() = currentValue

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NameInput> {
                override fun createFromParcel(source: Parcel) = NameInput(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0
                )
                override fun newArray(size: Int) = arrayOfNulls<NameInput>(size)
            }
        }
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(currentValue)
                writeString(label)
                writeString(hint)
                writeInt(if (required) 1 else 0)
            }
        }
    }

    data class SignaturePadInput(val currentValue: String, override val label: String, override val hint: String, override val required: Boolean): FormInput(ChecklistInputType.SignaturePad, ""), Parcelable {
        /**
         * This no-argument form has the same shape as NameInput's: empty value and hint, a fixed
         * label, and required.
         */
        constructor() : this("", "Underskrift", "", true)

        override val value: String
            get() = currentValue

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SignaturePadInput> {
                override fun createFromParcel(source: Parcel) = SignaturePadInput(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0
                )
                override fun newArray(size: Int) = arrayOfNulls<SignaturePadInput>(size)
            }
        }
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(currentValue)
                writeString(label)
                writeString(hint)
                writeInt(if (required) 1 else 0)
            }
        }
    }

    data class TodaysDateInput(val currentValue: String, override val label: String, override val hint: String, override val required: Boolean): FormInput(ChecklistInputType.TodaysDate, ""), Parcelable {
        /**
         * This no-argument form has the same shape as the two above; its value starts empty rather
         * than holding a date.
         */
        constructor() : this("", "Datum", "", true)

        override val value: String
            get() = currentValue

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<TodaysDateInput> {
                override fun createFromParcel(source: Parcel) = TodaysDateInput(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0
                )
                override fun newArray(size: Int) = arrayOfNulls<TodaysDateInput>(size)
            }
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(currentValue)
                writeString(label)
                writeString(hint)
                writeInt(if (required) 1 else 0)
            }
        }
    }

    /**
     * Fallback input: value, hint and label always read as empty and required as false, whatever
     * type and defaultValue it was built with.
     */
    class EmptyInput(type: ChecklistInputType, defaultValue: String): FormInput(type, defaultValue), Parcelable {
        override val value: String
            get() = ""

        override val hint: String
            get() = ""

        override val label: String
            get() = ""

        override val required: Boolean
            get() = false

        companion object {
            /**
             * Shared instance with the Unknown type, returned both by create for unmatched types
             * and by every parcel read.
             */
            val EMPTY = EmptyInput(ChecklistInputType.Unknown, "")

            @JvmField
            val CREATOR = object : Parcelable.Creator<EmptyInput> {
                override fun createFromParcel(source: Parcel): EmptyInput {
                    // Consumes the single int that writeToParcel wrote, so later reads from the
                    // same parcel stay aligned. The type and defaultValue are not restored, so any
                    // EmptyInput comes back as EMPTY.
                    source.readInt()

                    return EMPTY
                }
                override fun newArray(size: Int) = arrayOfNulls<EmptyInput>(size)
            }
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // One placeholder int keeps the write and read sides symmetric; it carries no field
            // data.
            with(dest) { writeInt(1) }
        }
    }
}
