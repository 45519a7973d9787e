/*
 * Holds the user's session, balance and bet preferences in memory and mirrors them to one private
 * SharedPreferences file named after the class. restore loads the persisted fields from that file,
 * setters change only memory, and saveAll writes everything back, so changes are lost unless
 * saveAll runs. timeUpdate and maxFastBet are neither loaded nor saved. Sport filter flags keyed
 * by sport id, and the phone to verify, are read and written directly in the same file.
 * getInstance returns a lazily created shared instance bound to the first context passed.
 */
package by.vallenex.maxline.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.util.List;
import java.util.Map;

public class Setting {

    public static final int NOT_ALL = 1;
    public static final int ONLY_UP = 2;
    public static final int ALL = 3;
    private static Setting instance;
    private boolean isRememberUser;
    private boolean isShowBalance;
    private boolean isGoldBetLive;
    private boolean isGoldBetLine;
    /**
     * Despite its name this is an int; it defaults to 0 when missing and is reset to 0 by logOut.
     */
    private int isUserVerified;
    private boolean changeBet;
    private boolean fastBet;
    /**
     * Defaults to 4000 and is not persisted, so each new instance starts from this value.
     */
    private long timeUpdate = 4000L;
    private String login;
    private String password;
    /**
     * Holds the Base64 form of the token: setToken encodes, getToken decodes, and saveAll writes
     * it in encoded form.
     */
    private String token;
    private String name;
    private String phone;
    private int bill;
    private float wallet;
    private float bonus;
    private String currency;
    private String hashCurrency;
    private String hashCountry;
    private String hashSport;
    private int modeBet;
    private float in_game;
    /**
     * Not persisted; it keeps this default unless setMaxFastBet is called on the instance.
     */
    private float maxFastBet = 9.9E16f;
    private float minFastBet = 0.1f;
    /**
     * When no stored value exists, restore falls back to minFastBet, and logOut resets it to
     * minFastBet.
     */
    private float userMinFastBet = 0.1f;

    private Context context;

    /**
     * The context must be stored before restore runs, because restore reads the preferences file
     * through it.
     */
    public Setting(Context context) {
        if (this.context == null) {
            this.context = context;
            restore();
        } else {
            restore();
        }
    }

    /**
     * Leaves context null, so only the in-memory getters and setters can be used on such an
     * instance; any method that opens preferences needs a context.
     */
    public Setting() {

    }

    /**
     * Once the instance exists, the context passed on later calls is ignored.
     */
    public static synchronized Setting getInstance(Context context) {
        if (instance == null) {
            synchronized (Setting.class) {
                if (instance == null) {
                    instance = new Setting(context);
                }
            }
        }
        return instance;
    }

    synchronized public void restore() {
        // Missing keys yield defaults: -1 for wallet, bill and in_game; 0 for bonus, modeBet and
        // the verification flag; true for the remember, show-balance and both gold-bet flags.
        SharedPreferences savedPrefs = context.getSharedPreferences(Param.PREF_NAME, Context.MODE_PRIVATE);
        token = savedPrefs.getString(Param.TAG_TOKEN, null);
        login = savedPrefs.getString(Param.TAG_LOGIN, null);
        password = savedPrefs.getString(Param.TAG_PASSWORD, null);
        name = savedPrefs.getString(Param.TAG_NAME, null);
        wallet = savedPrefs.getFloat(Param.TAG_WALLET, -1f);
        bonus = savedPrefs.getFloat(Param.TAG_BONUS, 0.0f);
        bill = savedPrefs.getInt(Param.TAG_BILL, -1);
        currency = savedPrefs.getString(Param.TAG_CURRENCY, null);
        in_game = savedPrefs.getFloat(Param.TAG_IN_GAME, -1f);
        minFastBet = savedPrefs.getFloat(Param.MIN_FAST_BET, 0.1f);
        // minFastBet is read on the previous line so it can serve as the default here.
        userMinFastBet = savedPrefs.getFloat(Param.USER_MIN_FAST_BET, minFastBet);
        modeBet = savedPrefs.getInt(Param.MODE_BET, 0);
        changeBet = savedPrefs.getBoolean(Param.CHANGE_BET, false);
        isGoldBetLive = savedPrefs.getBoolean(Param.IS_GoldBet_Live, true);
        isGoldBetLine = savedPrefs.getBoolean(Param.IS_GoldBet_Line, true);
        fastBet = savedPrefs.getBoolean(Param.FAST_BET, false);
        isRememberUser = savedPrefs.getBoolean(Param.REMEMBER_USER, true);
        isShowBalance = savedPrefs.getBoolean(Param.Is_Show_Balance, true);
        hashCurrency = savedPrefs.getString(Param.HASH_CURRENCY, null);
        hashCountry = savedPrefs.getString(Param.HASH_COUNTRY, null);
        hashSport = savedPrefs.getString(Param.HASH_SPORT, null);
        // The default is the four-letter string "null", not a null reference, while logOut later
        // stores "".
        phone = savedPrefs.getString(Param.TAG_PHONE, "null");
        isUserVerified = savedPrefs.getInt(Param.TAG_USER_VERIFIED, 0);
    }

    /**
     * All persisted fields go into one editor. apply writes in the background, but later reads of
     * the same preferences see the new values at once.
     */
    public void saveAll() {
        SharedPreferences savedPrefs = context.getSharedPreferences(Param.PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = savedPrefs.edit();
        editor.putString(Param.TAG_TOKEN, token);
        editor.putString(Param.TAG_LOGIN, login);
        editor.putString(Param.TAG_PASSWORD, password);
        editor.putString(Param.TAG_NAME, name);
        editor.putString(Param.TAG_CURRENCY, currency);
        editor.putFloat(Param.TAG_WALLET, wallet);
        editor.putFloat(Param.TAG_BONUS, bonus);
        editor.putFloat(Param.TAG_IN_GAME, in_game);
        editor.putFloat(Param.MIN_FAST_BET, minFastBet);
        editor.putFloat(Param.USER_MIN_FAST_BET, userMinFastBet);
        editor.putInt(Param.MODE_BET, modeBet);
        editor.putBoolean(Param.CHANGE_BET, changeBet);
        editor.putBoolean(Param.FAST_BET, fastBet);
        editor.putBoolean(Param.IS_GoldBet_Live, isGoldBetLive);
        editor.putBoolean(Param.IS_GoldBet_Line, isGoldBetLine);
        editor.putBoolean(Param.Is_Show_Balance, isShowBalance);
        editor.putInt(Param.TAG_BILL, bill);
        editor.putString(Param.HASH_CURRENCY, hashCurrency);
        editor.putString(Param.HASH_COUNTRY, hashCountry);
        editor.putString(Param.HASH_SPORT, hashSport);
        editor.putBoolean(Param.REMEMBER_USER, isRememberUser);
        editor.putString(Param.TAG_PHONE, phone);
        editor.putInt(Param.TAG_USER_VERIFIED, isUserVerified);
        editor.apply();
    }

    /**
     * Only session fields are cleared before saving; login, password, name, bill and currency
     * remain in memory and in the file.
     */
    public void logOut() {
        token = null;
        phone = "";
        wallet = -1f;
        bonus = 0;
        isUserVerified = 0;
        userMinFastBet = minFastBet;
        fastBet = false;
        saveAll();
    }

    /**
     * Each key is added as true only when it is absent, so choices already saved are kept and
     * duplicate keys are harmless.
     */
    public void setFilters(List<String> filters) {
        SharedPreferences savedPrefs = context.getSharedPreferences(Param.PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = savedPrefs.edit();
        for (String s : filters) {
            if (savedPrefs.contains(s)) continue;
            else editor.putBoolean(s, true);
        }
        editor.apply();
    }

    /**
     * Overwrites only the keys in the map; stored filters not in the map keep their values.
     */
    public void saveFilters(Map<String, Boolean> mFilters) {
        SharedPreferences savedPrefs = context.getSharedPreferences(Param.PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = savedPrefs.edit();
        for (Map.Entry<String, Boolean> entry : mFilters.entrySet()) {
            editor.putBoolean(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    /**
     * Filter keys share the file with the Param keys, so a sport id equal to one of those names
     * would overwrite that setting.
     */
    public void saveFilter(String sportId, Boolean isCheck) {
        SharedPreferences savedPrefs = context.getSharedPreferences(Param.PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = savedPrefs.edit();
        editor.putBoolean(sportId, isCheck);
        editor.apply();
    }

    public boolean isGoldBetLive() {
        return isGoldBetLive;
    }

    public void setGoldBetLive(boolean goldBetLive) {
        isGoldBetLive = goldBetLive;
    }

    public boolean isGoldBetLine() {
        return isGoldBetLine;
    }

    public void setGoldBetLine(boolean goldBetLine) {
        isGoldBetLine = goldBetLine;
    }

    /**
     * An unknown sport id is stored as true and reported as true, so sports are visible until
     * switched off.
     */
    public boolean isShowFilter(String sportId) {
        SharedPreferences savedPrefs = context.getSharedPreferences(Param.PREF_NAME, Context.MODE_PRIVATE);
        if (savedPrefs.contains(sportId)) {
            return savedPrefs.getBoolean(sportId, true);
        } else saveFilter(sportId, true);
        return true;
    }

    public boolean isLogOut() {
        // The user counts as logged out when there is no token or the decoded token is empty.
        return getToken() == null || getToken().isEmpty();
    }

    public String getToken() {
        // Decodes with the platform default charset, matching the getBytes call in setToken.
        return token != null
                ? new String(Base64.decode(token, Base64.DEFAULT)) : token;
    }

    public void setToken(String token) {
        // null clears the token; otherwise it is encoded with Base64.DEFAULT, which adds a line
        // break that decoding ignores.
        if (token == null) this.token = null;
        else this.token = Base64.encodeToString(token.getBytes(), Base64.DEFAULT);
    }

    public long getTimeUpdate() {
        return timeUpdate;
    }

    public void setTimeUpdate(long timeUpdate) {
        this.timeUpdate = timeUpdate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getBill() {
        return bill;
    }

    public void setBill(int bill) {
        this.bill = bill;
    }

    public float getWallet() {
        return wallet;
    }

    public void setWallet(float wallet) {
        this.wallet = wallet;
    }

    /**
     * The double value is narrowed to float, so large amounts lose precision; for example,
     * 16777217.0 is stored as 16777216.0.
     */
    public void setWallet(double wallet) {
        this.wallet = (float) wallet;
    }

    public void setBonus(float bonus) {
        this.bonus = bonus;
    }

    public float getIn_game() {
        return in_game;
    }

    /**
     * setTn_game is the double overload for in_game and narrows to float like setWallet(double).
     */
    public void setTn_game(double in_game) {
        this.in_game = (float) in_game;
    }

    public void setIn_game(float in_game) {
        this.in_game = in_game;
    }

    public void setBonus(double bonus) {
        this.bonus = (float) bonus;
    }

    public float getBonus() {
        return bonus;
    }

    public boolean isShowBalance() {
        return isShowBalance;
    }

    public void setShowBalance(boolean showBalance) {
        isShowBalance = showBalance;
    }

    public String getCurrency() {
        // A missing currency is returned as "" rather than null.
        return currency == null ? "" : currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getHashCurrency() {
        return hashCurrency;
    }

    public void setHashCurrency(String hashCurrency) {
        this.hashCurrency = hashCurrency;
    }

    public String getHashCountry() {
        return hashCountry;
    }

    public void setHashCountry(String hashCountry) {
        this.hashCountry = hashCountry;
    }

    public String getHashSport() {
        return hashSport;
    }

    public void setHashSport(String hashSport) {
        this.hashSport = hashSport;
    }

    public float getMaxFastBet() {
        return maxFastBet;
    }

    public void setMaxFastBet(float maxFastBet) {
        this.maxFastBet = maxFastBet;
    }

    public float getUserMinFastBet() {
        return userMinFastBet;
    }

    public void setUserMinFastBet(float userMinFastBet) {
        this.userMinFastBet = userMinFastBet;
    }

    public float getMinFastBet() {
        return minFastBet;
    }

    public void setMinFastBet(float minFastBet) {
        this.minFastBet = minFastBet;
    }

    public int getModeBet() {
        return modeBet;
    }

    public void setModeBet(int modeBet) {
        this.modeBet = modeBet;
    }

    public boolean isChangeBet() {
        return changeBet;
    }

    public void setChangeBet(boolean changeBet) {
        this.changeBet = changeBet;
    }

    public boolean isFastBet() {
        return fastBet;
    }

    public void setFastBet(boolean fastBet) {
        this.fastBet = fastBet;
    }

    public boolean isRememberUser() {
        return isRememberUser;
    }

    public void setRememberUser(boolean rememberUser) {
        isRememberUser = rememberUser;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public int getIsUserVerified() {
        return isUserVerified;
    }

    public void setIsUserVerified(int isUserVerified) {
        this.isUserVerified = isUserVerified;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Read straight from the preferences file with "" as the default; it is not cached in a field
     * or touched by restore.
     */
    public String getPhoneToVerify() {
        SharedPreferences savedPrefs = context.getSharedPreferences(Param.PREF_NAME, Context.MODE_PRIVATE);
        return savedPrefs.getString(Param.PHONE_TO_VERIFY, "");
    }

    /**
     * Written to the file immediately, independent of saveAll and logOut.
     */
    public void setPhoneToVerify(String phone) {
        SharedPreferences savedPrefs = context.getSharedPreferences(Param.PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = savedPrefs.edit();
        editor.putString(Param.PHONE_TO_VERIFY, phone);
        editor.apply();
    }

    public static class Param {
        /**
         * The file name comes from the fully qualified class name, so renaming or moving Setting
         * would point at a different, empty preferences file.
         */
        public static final String PREF_NAME = Setting.class.getName() + "_preference";
        public static final String IS_GoldBet_Live = "goldBetLive";
        public static final String IS_GoldBet_Line = "goldBetLine";
        public static final String TIME_UPDATE = "timeUpdate";
        public static final String TAG_BILL = "bill";
        public static final String TAG_LOGIN = "login";
        public static final String TAG_PASSWORD = "password";
        public static final String TAG_TOKEN = "token";
        public static final String TAG_NAME = "name";
        public static final String TAG_PHONE = "phone";
        public static final String TAG_WALLET = "wallet";
        public static final String TAG_BONUS = "bonus";
        public static final String TAG_CURRENCY = "currency";
        public static final String HASH_CURRENCY = "hashCurrency";
        public static final String HASH_COUNTRY = "hashCountry";
        public static final String HASH_SPORT = "hashSport";
        public static final String REMEMBER_USER = "isRememberUser";
        public static final String MIN_FAST_BET = "minFastBet";
        public static final String USER_MIN_FAST_BET = "userMinFastBet";
        public static final String MODE_BET = "modeBet";
        public static final String CHANGE_BET = "changeBet";
        public static final String FAST_BET = "fastBet";
        public static final String TAG_USER_VERIFIED = "isUserVerified";
        public static final String PHONE_TO_VERIFY = "phoneToVerify";

        public static final String Is_Show_Balance = "isShowBalance";
        public static final String TAG_IN_GAME = "inGame";

        private Param() {
        }
    }
}
