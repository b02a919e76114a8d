package com.nortevik.viadistributions.Utils;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

public class InputEditText {

    /**
     * Drops every character outside the allowed set: ASCII letters, digits, whitespace, the listed
     * punctuation, £, ÷ and ×. Emoji are removed, and so are accented letters.
     */
    public static InputFilter getEditTextFilterEmoji() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                CharSequence replaced = replaceEmoji(source);

                //Si no queda ningún carácter se devuelve vacío
                String sourceAsString = replaced.toString();
                int sourceLength = sourceAsString.length();
                // Returning "" rejects the whole insertion.
                if (sourceLength == 0) return "";

                // Keep original
                if (source.toString().equals(sourceAsString)) return null;

                // Obtener la copia de los caracteres de la secuencia saneada.
                char[] destArray = new char[sourceLength - start];

                TextUtils.getChars(replaced, start, sourceLength, destArray, 0);

                // Construir una nueva secuencia a partir de los caracteres copiados.
                sourceAsString = new String(destArray);

                // Build a fixed spanned string if the source was spanned.
                if (source instanceof Spanned) {
                    // Construir una secuencia y conservar sus intervalos.
                    SpannableString sourceSpanned = new SpannableString(sourceAsString);
                    TextUtils.copySpansFrom((Spanned) source,
                            start,
                            sourceLength,
                            null,
                            sourceSpanned,
                            0);
                    return sourceSpanned;
                } else {
                    // Devuelve una nueva secuencia saneada.
                    return sourceAsString;
                }
            }

            /**
             *  Se reemplaza cualquier carácter que no sea alfanumérico o de puntuación.
             */
            private String replaceEmoji(CharSequence source) {
                return source.toString().replaceAll(
                        "[^a-zA-Z0-9@#\\$%\\&\\-\\+\\(\\)\\*;:!\\?\\~`£\\{\\}\\[\\]=\\.,_/\\\\\\s'\\\"<>\\^\\|÷×]", "");
            }
        };
    }
}
