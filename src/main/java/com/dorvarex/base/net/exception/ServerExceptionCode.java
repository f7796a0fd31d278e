/*
 * Maps numeric error codes sent by the server to Android string resources so they can be shown as
 * localized text. Each ServerErrorCode constant pairs one code with one resource id.
 * getErrorMessage scans all constants for a matching code and resolves that resource through the
 * application Context, returning an empty string when nothing matches. ExceptionHandle relies on
 * that empty result to fall back to the message the server sent.
 */
package com.dorvarex.base.net.exception;

import androidx.annotation.StringRes;

import com.lorvofen.base.BaseModuleApp;
import com.dorvarex.base.baselibary.R;

public class ServerExceptionCode {
    /**
     * Only some codes between 301 and 526 are listed; gaps such as 430, 432 or 500 have no
     * constant and therefore no resource text.
     */
    public enum ServerErrorCode {
        /**
         * Each constant's name repeats its number, but lookups use only the code field, so
         * renaming a constant does not change which text a code gets.
         */
        server_error_code301(301, R.string.server_error_code301),
        server_error_code400(400, R.string.server_error_code400),
        server_error_code405(405, R.string.server_error_code405),
        server_error_code408(408, R.string.server_error_code408),
        server_error_code410(410, R.string.server_error_code410),
        server_error_code411(411, R.string.server_error_code411),
        server_error_code412(412, R.string.server_error_code412),
        server_error_code413(413, R.string.server_error_code413),
        server_error_code414(414, R.string.server_error_code414),
        server_error_code415(415, R.string.server_error_code415),
        server_error_code416(416, R.string.server_error_code416),
        server_error_code417(417, R.string.server_error_code417),
        server_error_code418(418, R.string.server_error_code418),
        server_error_code419(419, R.string.server_error_code419),
        server_error_code420(420, R.string.server_error_code420),
        server_error_code421(421, R.string.server_error_code421),
        server_error_code422(422, R.string.server_error_code422),
        server_error_code423(423, R.string.server_error_code423),
        server_error_code424(424, R.string.server_error_code424),
        server_error_code425(425, R.string.server_error_code425),
        server_error_code426(426, R.string.server_error_code426),
        server_error_code427(427, R.string.server_error_code427),
        server_error_code428(428, R.string.server_error_code428),
        server_error_code429(429, R.string.server_error_code429),
        server_error_code431(431, R.string.server_error_code431),
        server_error_code434(434, R.string.server_error_code434),
        server_error_code435(435, R.string.server_error_code435),
        server_error_code436(436, R.string.server_error_code436),
        server_error_code438(438, R.string.server_error_code438),
        server_error_code439(439, R.string.server_error_code439),
        server_error_code441(441, R.string.server_error_code441),
        server_error_code442(442, R.string.server_error_code442),
        server_error_code444(444, R.string.server_error_code444),
        server_error_code445(445, R.string.server_error_code445),
        server_error_code447(447, R.string.server_error_code447),
        server_error_code449(449, R.string.server_error_code449),
        server_error_code456(456, R.string.server_error_code456),
        server_error_code451(451, R.string.server_error_code451),
        server_error_code452(452, R.string.server_error_code452),
        server_error_code453(453, R.string.server_error_code453),
        server_error_code454(454, R.string.server_error_code454),
        server_error_code450(450, R.string.server_error_code450),
        server_error_code460(460, R.string.server_error_code460),
        server_error_code461(461, R.string.server_error_code461),
        server_error_code462(462, R.string.server_error_code462),
        server_error_code463(463, R.string.server_error_code463),
        server_error_code464(464, R.string.server_error_code464),
        server_error_code465(465, R.string.server_error_code465),
        server_error_code467(467, R.string.server_error_code467),
        server_error_code469(469, R.string.server_error_code469),
        server_error_code470(470, R.string.server_error_code470),
        server_error_code471(471, R.string.server_error_code471),
        server_error_code472(472, R.string.server_error_code472),
        server_error_code473(473, R.string.server_error_code473),
        server_error_code474(474, R.string.server_error_code474),
        server_error_code475(475, R.string.server_error_code475),
        server_error_code476(476, R.string.server_error_code476),
        server_error_code477(477, R.string.server_error_code477),
        server_error_code478(478, R.string.server_error_code478),
        server_error_code479(479, R.string.server_error_code479),
        server_error_code480(480, R.string.server_error_code480),
        server_error_code481(481, R.string.server_error_code481),
        server_error_code482(482, R.string.server_error_code482),
        /**
         * Declaration order does not affect which text is found, because getErrorMessage compares
         * codes, so 504 and 505 placed among the 48x entries are matched like any other. If a code
         * were listed twice, the first constant in declaration order would win.
         */
        server_error_code504(504, R.string.server_error_code504),
        server_error_code505(505, R.string.server_error_code505),
        server_error_code484(484, R.string.server_error_code484),
        server_error_code485(485, R.string.server_error_code485),
        server_error_code486(486, R.string.server_error_code486),
        server_error_code487(487, R.string.server_error_code487),
        server_error_code488(488, R.string.server_error_code488),
        server_error_code489(489, R.string.server_error_code489),
        server_error_code490(490, R.string.server_error_code490),
        server_error_code491(491, R.string.server_error_code491),
        server_error_code492(492, R.string.server_error_code492),
        server_error_code493(493, R.string.server_error_code493),
        server_error_code494(494, R.string.server_error_code494),
        server_error_code495(495, R.string.server_error_code495),
        server_error_code498(498, R.string.server_error_code498),
        server_error_code499(499, R.string.server_error_code499),
        server_error_code510(510, R.string.server_error_code510),
        server_error_code511(511, R.string.server_error_code511),
        server_error_code512(512, R.string.server_error_code512),
        server_error_code513(513, R.string.server_error_code513),
        server_error_code514(514, R.string.server_error_code514),
        server_error_code515(515, R.string.server_error_code515),
        server_error_code516(516, R.string.server_error_code516),
        server_error_code517(517, R.string.server_error_code517),
        server_error_code518(518, R.string.server_error_code518),
        server_error_code526(526, R.string.server_error_code526);
        /**
         * The numeric code the server sends, compared by value in getErrorMessage.
         */
        int code;
        /**
         * The string resource id shown for this code, resolved only when a message is requested.
         */
        int res;

        ServerErrorCode(int code, @StringRes int res) {
            this.code = code;
            this.res = res;
        }

        /**
         * Does a linear search over values(), which returns a fresh array copy on each call. For
         * code 411 it returns the text of R.string.server_error_code411; for 300 no constant
         * matches, and it returns an empty string, never null.
         */
        public static String getErrorMessage(int code) {
            for (ServerErrorCode e : ServerErrorCode.values()) {
                if (e.getCode() == code) {
                    return getString(e.getRes());
                }
            }
            // The empty string is the signal for "no mapping" that ExceptionHandle checks with
            // isEmpty().
            return "";
        }

        /**
         * Reads from BaseModuleApp.application, which must be set before use. The text follows the
         * resources for that Context's current configuration, such as its locale.
         */
        public static String getString(@StringRes int id) {
            return BaseModuleApp.application.getString(id);
        }

        /**
         * Accessors used by the lookup. The code and res fields are package-visible as well and
         * are set once in the constructor.
         */
        public int getCode() {
            return code;
        }

        public int getRes() {
            return res;
        }

    }

}
