/*
 * Holds a built-in table of countries, each row giving a two-letter code, an English name, an
 * international dialing prefix and a flag drawable from R, together with the Gson mapping used
 * when a country is read or written as JSON. The static countries array is built once, when the
 * class loads, and it is the in-app source of Country objects; instances read from JSON take their
 * code and name from it. code travels under the JSON key "value" and name under "name", so
 * {"value":"DE","name":"Germany"} maps to a Country whose getCode returns "DE" and whose getName
 * returns "Germany".
 */
package com.ig.radioscout.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ig.radioscout.R;

public class Country {
    /**
     * Each row passes its arguments in constructor order: code, name, dial prefix, flag resource,
     * and the flag resource follows the code, so "DE" uses R.drawable.flag_de. Dial prefixes
     * repeat across rows ("+1" for Canada, Jamaica and the United States of America, "+44" for the
     * United Kingdom, Jersey and the Isle of Man, "+7" for Russia and Kazakhstan), so a prefix
     * alone does not single out one row and cannot serve as a lookup key.
     */
    public static final Country[] countries = new Country[]{
            new Country("AF", "Afghanistan", "+93", R.drawable.flag_af),
            new Country("AL", "Albania", "+355", R.drawable.flag_al),
            new Country("DZ", "Algeria", "+213", R.drawable.flag_dz),
            new Country("AD", "Andorra", "+376", R.drawable.flag_ad),
            new Country("AO", "Angola", "+244", R.drawable.flag_ao),
            new Country("AG", "Antigua and Barbuda", "+1", R.drawable.flag_ag),
            new Country("AR", "Argentina", "+54", R.drawable.flag_ar),
            new Country("AM", "Armenia", "+374", R.drawable.flag_am),
            new Country("AW", "Aruba", "+297", R.drawable.flag_aw),
            new Country("AU", "Australia", "+61", R.drawable.flag_au),
            new Country("AT", "Austria", "+43", R.drawable.flag_at),
            new Country("AZ", "Azerbaijan", "+994", R.drawable.flag_az),
            new Country("BS", "Bahamas", "+1", R.drawable.flag_bs),
            new Country("BH", "Bahrain", "+973", R.drawable.flag_bh),
            new Country("BD", "Bangladesh", "+880", R.drawable.flag_bd),
            new Country("BB", "Barbados", "+1", R.drawable.flag_bb),
            new Country("BY", "Belarus", "+375", R.drawable.flag_by),
            new Country("BE", "Belgium", "+32", R.drawable.flag_be),
            new Country("BZ", "Belize", "+501", R.drawable.flag_bz),
            new Country("BJ", "Benin", "+229", R.drawable.flag_bj),
            new Country("BT", "Bhutan", "+975", R.drawable.flag_bt),
            new Country("BO", "Bolivia", "+591", R.drawable.flag_bo),
            new Country("BA", "Bosnia and Herzegovina", "+387", R.drawable.flag_ba),
            new Country("BW", "Botswana", "+267", R.drawable.flag_bw),
            new Country("BR", "Brazil", "+55", R.drawable.flag_br),
            new Country("BN", "Brunei", "+673", R.drawable.flag_bn),
            new Country("BG", "Bulgaria", "+359", R.drawable.flag_bg),
            new Country("BF", "Burkina Faso", "+226", R.drawable.flag_bf),
            new Country("BM", "Bermuda", "+1", R.drawable.flag_bm),
            new Country("BI", "Burundi", "+257", R.drawable.flag_bi),
            new Country("KH", "Cambodia", "+855", R.drawable.flag_kh),
            new Country("CM", "Cameroon", "+237", R.drawable.flag_cm),
            new Country("CA", "Canada", "+1", R.drawable.flag_ca),
            new Country("CV", "Cape Verde", "+238", R.drawable.flag_cv),
            new Country("CF", "Central African Republic", "+236", R.drawable.flag_cf),
            new Country("TD", "Chad", "+235", R.drawable.flag_td),
            new Country("CL", "Chile", "+56", R.drawable.flag_cl),
            new Country("CN", "China", "+86", R.drawable.flag_cn),
            new Country("CO", "Colombia", "+57", R.drawable.flag_co),
            new Country("KM", "Comoros", "+269", R.drawable.flag_km),
            new Country("CG", "Congo", "+242", R.drawable.flag_cg),
            new Country("CR", "Costa Rica", "+506", R.drawable.flag_cr),
            new Country("CI", "Cote d'Ivoire", "+225", R.drawable.flag_ci),
            new Country("HR", "Croatia", "+385", R.drawable.flag_hr),
            new Country("CU", "Cuba", "+53", R.drawable.flag_cu),
            new Country("CW", "Curacao", "+599", R.drawable.flag_cw),
            new Country("CY", "Cyprus", "+357", R.drawable.flag_cy),
            new Country("CZ", "Czech Republic", "+420", R.drawable.flag_cz),
            new Country("DK", "Denmark", "+45", R.drawable.flag_dk),
            new Country("DJ", "Djibouti", "+253", R.drawable.flag_dj),
            new Country("DM", "Dominica", "+1", R.drawable.flag_dm),
            new Country("DO", "Dominican Republic", "+1", R.drawable.flag_do),
            new Country("EC", "Ecuador", "+593", R.drawable.flag_ec),
            new Country("EG", "Egypt", "+20", R.drawable.flag_eg),
            new Country("SV", "El Salvador", "+503", R.drawable.flag_sv),
            new Country("GQ", "Equatorial Guinea", "+240", R.drawable.flag_gq),
            new Country("ER", "Eritrea", "+291", R.drawable.flag_er),
            new Country("EE", "Estonia", "+372", R.drawable.flag_ee),
            new Country("ET", "Ethiopia", "+251", R.drawable.flag_et),
            new Country("FO", "Faroe Islands", "+298", R.drawable.flag_fo),
            new Country("FJ", "Fiji", "+679", R.drawable.flag_fj),
            new Country("FI", "Finland", "+358", R.drawable.flag_fi),
            new Country("FR", "France", "+33", R.drawable.flag_fr),
            new Country("GA", "Gabon", "+241", R.drawable.flag_ga),
            new Country("GH", "Ghana", "+233", R.drawable.flag_gh),
            new Country("GM", "Gambia", "+220", R.drawable.flag_gm),
            new Country("GE", "Georgia", "+995", R.drawable.flag_ge),
            new Country("DE", "Germany", "+49", R.drawable.flag_de),
            new Country("GI", "Gibraltar", "+350", R.drawable.flag_gi),
            new Country("GR", "Greece", "+30", R.drawable.flag_gr),
            new Country("GL", "Greenland", "+299", R.drawable.flag_gl),
            new Country("GD", "Grenada", "+1", R.drawable.flag_gd),
            new Country("GT", "Guatemala", "+502", R.drawable.flag_gt),
            new Country("GN", "Guinea", "+224", R.drawable.flag_gn),
            new Country("GW", "Guinea-Bissau", "+245", R.drawable.flag_gw),
            new Country("GY", "Guyana", "+595", R.drawable.flag_gy),
            new Country("HT", "Haiti", "+509", R.drawable.flag_ht),
            new Country("HN", "Honduras", "+504", R.drawable.flag_hn),
            new Country("HK", "Hong Kong", "+852", R.drawable.flag_hk),
            new Country("HU", "Hungary", "+36", R.drawable.flag_hu),
            new Country("IS", "Iceland", "+354", R.drawable.flag_is),
            new Country("IN", "India", "+91", R.drawable.flag_in),
            new Country("ID", "Indonesia", "+62", R.drawable.flag_id),
            new Country("IR", "Iran", "+98", R.drawable.flag_ir),
            new Country("IQ", "Iraq", "+964", R.drawable.flag_iq),
            new Country("IE", "Ireland", "+353", R.drawable.flag_ie),
            new Country("IL", "Israel", "+972", R.drawable.flag_il),
            new Country("IM", "Isle of Man", "+44", R.drawable.flag_im),
            new Country("IT", "Italy", "+39", R.drawable.flag_it),
            new Country("JM", "Jamaica", "+1", R.drawable.flag_jm),
            new Country("JP", "Japan", "+81", R.drawable.flag_jp),
            new Country("JE", "Jersey", "+44", R.drawable.flag_je),
            new Country("JO", "Jordan", "+962", R.drawable.flag_jo),
            new Country("KZ", "Kazakhstan", "+7", R.drawable.flag_kz),
            new Country("KE", "Kenya", "+254", R.drawable.flag_ke),
            new Country("KI", "Kiribati", "+686", R.drawable.flag_ki),
            new Country("XK", "Kosovo", "+383", R.drawable.flag_xk),
            new Country("KW", "Kuwait", "+965", R.drawable.flag_kw),
            new Country("KG", "Kyrgyzstan", "+996", R.drawable.flag_kg),
            new Country("LV", "Latvia", "+371", R.drawable.flag_lv),
            new Country("LB", "Lebanon", "+961", R.drawable.flag_lb),
            new Country("LS", "Lesotho", "+266", R.drawable.flag_ls),
            new Country("LR", "Liberia", "+231", R.drawable.flag_lr),
            new Country("LY", "Libya", "+218", R.drawable.flag_ly),
            new Country("LI", "Liechtenstein", "+423", R.drawable.flag_li),
            new Country("LT", "Lithuania", "+370", R.drawable.flag_lt),
            new Country("LU", "Luxembourg", "+352", R.drawable.flag_lu),
            new Country("MO", "Macao", "+853", R.drawable.flag_mo),
            new Country("MK", "Macedonia", "+389", R.drawable.flag_mk),
            new Country("MG", "Madagascar", "+261", R.drawable.flag_mg),
            new Country("MW", "Malawi", "+265", R.drawable.flag_mw),
            new Country("MY", "Malaysia", "+60", R.drawable.flag_my),
            new Country("MV", "Maldives", "+960", R.drawable.flag_mv),
            new Country("ML", "Mali", "+223", R.drawable.flag_ml),
            new Country("MT", "Malta", "+356", R.drawable.flag_mt),
            new Country("MH", "Marshall Islands", "+692", R.drawable.flag_mh),
            new Country("MR", "Mauritania", "+222", R.drawable.flag_mr),
            new Country("MU", "Mauritius", "+230", R.drawable.flag_mu),
            new Country("MX", "Mexico", "+52", R.drawable.flag_mx),
            new Country("FM", "Micronesia", "+691", R.drawable.flag_fm),
            new Country("MD", "Moldova", "+373", R.drawable.flag_md),
            new Country("MC", "Monaco", "+377", R.drawable.flag_mc),
            new Country("MN", "Mongolia", "+976", R.drawable.flag_mn),
            new Country("ME", "Montenegro", "+382", R.drawable.flag_me),
            new Country("MS", "Montserrat", "+1", R.drawable.flag_ms),
            new Country("MA", "Morocco", "+212", R.drawable.flag_ma),
            new Country("MZ", "Mozambique", "+258", R.drawable.flag_mz),
            new Country("NA", "Namibia", "+264", R.drawable.flag_na),
            new Country("NR", "Nauru", "+674", R.drawable.flag_nr),
            new Country("NP", "Nepal", "+977", R.drawable.flag_np),
            new Country("NL", "Netherlands", "+31", R.drawable.flag_nl),
            new Country("NZ", "New Zealand", "+64", R.drawable.flag_nz),
            new Country("NI", "Nicaragua", "+505", R.drawable.flag_ni),
            new Country("NE", "Niger", "+227", R.drawable.flag_ne),
            new Country("NG", "Nigeria", "+234", R.drawable.flag_ng),
            new Country("KP", "North Korea", "+850", R.drawable.flag_kp),
            new Country("NO", "Norway", "+47", R.drawable.flag_no),
            new Country("OM", "Oman", "+968", R.drawable.flag_om),
            new Country("PK", "Pakistan", "+92", R.drawable.flag_pk),
            new Country("PW", "Palau", "+680", R.drawable.flag_pw),
            new Country("PS", "Palestine", "+970", R.drawable.flag_ps),
            new Country("PA", "Panama", "+507", R.drawable.flag_pa),
            new Country("PG", "Papua New Guinea", "+675", R.drawable.flag_pg),
            new Country("PY", "Paraguay", "+595", R.drawable.flag_py),
            new Country("PE", "Peru", "+51", R.drawable.flag_pe),
            new Country("PH", "Philippines", "+63", R.drawable.flag_ph),
            new Country("PL", "Poland", "+48", R.drawable.flag_pl),
            new Country("PT", "Portugal", "+351", R.drawable.flag_pt),
            new Country("PR", "Puerto Rico", "+1", R.drawable.flag_pr),
            new Country("QA", "Qatar", "+974", R.drawable.flag_qa),
            new Country("RO", "Romania", "+40", R.drawable.flag_ro),
            new Country("RU", "Russia", "+7", R.drawable.flag_ru),
            new Country("RW", "Rwanda", "+250", R.drawable.flag_rw),
            new Country("KN", "Saint Kitts and Nevis", "+1", R.drawable.flag_kn),
            new Country("LC", "Saint Lucia", "+1", R.drawable.flag_lc),
            new Country("VC", "Saint Vincent and the Grenadines", "+1", R.drawable.flag_vc),
            new Country("WS", "Samoa", "+685", R.drawable.flag_ws),
            new Country("SM", "San Marino", "+378", R.drawable.flag_sm),
            new Country("ST", "Sao Tome and Principe", "+239", R.drawable.flag_st),
            new Country("SA", "Saudi Arabia", "+966", R.drawable.flag_sa),
            new Country("SN", "Senegal", "+221", R.drawable.flag_sn),
            new Country("RS", "Serbia", "+381", R.drawable.flag_rs),
            new Country("SC", "Seychelles", "+248", R.drawable.flag_sc),
            new Country("SL", "Sierra Leone", "+232", R.drawable.flag_sl),
            new Country("SG", "Singapore", "+65", R.drawable.flag_sg),
            new Country("SX", "Sint Maarten", "+1", R.drawable.flag_sx),
            new Country("SK", "Slovakia", "+421", R.drawable.flag_sk),
            new Country("SI", "Slovenia", "+386", R.drawable.flag_si),
            new Country("SO", "Somalia", "+252", R.drawable.flag_so),
            new Country("ZA", "South Africa", "+27", R.drawable.flag_za),
            new Country("KR", "South Korea", "+82", R.drawable.flag_kr),
            new Country("SS", "South Sudan", "+211", R.drawable.flag_ss),
            new Country("ES", "Spain", "+34", R.drawable.flag_es),
            new Country("LK", "Sri Lanka", "+94", R.drawable.flag_lk),
            new Country("SH", "St Helena", "+290", R.drawable.flag_sh),
            new Country("SD", "Sudan", "+249", R.drawable.flag_sd),
            new Country("SR", "Suriname", "+597", R.drawable.flag_sr),
            new Country("SZ", "Swaziland", "+268", R.drawable.flag_sz),
            new Country("SE", "Sweden", "+46", R.drawable.flag_se),
            new Country("CH", "Switzerland", "+41", R.drawable.flag_ch),
            new Country("SY", "Syria", "+963", R.drawable.flag_sy),
            new Country("TW", "Taiwan", "+886", R.drawable.flag_tw),
            new Country("TJ", "Tajikistan", "+992", R.drawable.flag_tj),
            new Country("TZ", "Tanzania", "+255", R.drawable.flag_tz),
            new Country("TH", "Thailand", "+66", R.drawable.flag_th),
            new Country("TG", "Togo", "+228", R.drawable.flag_tg),
            new Country("TO", "Tonga", "+676", R.drawable.flag_to),
            new Country("TT", "Trinidad and Tobago", "+1", R.drawable.flag_tt),
            new Country("TN", "Tunisia", "+216", R.drawable.flag_tn),
            new Country("TR", "Turkey", "+90", R.drawable.flag_tr),
            new Country("TM", "Turkmenistan", "+993", R.drawable.flag_tm),
            new Country("TV", "Tuvalu", "+688", R.drawable.flag_tv),
            new Country("UG", "Uganda", "+256", R.drawable.flag_ug),
            new Country("UA", "Ukraine", "+380", R.drawable.flag_ua),
            new Country("AE", "United Arab Emirates", "+971", R.drawable.flag_ae),
            new Country("GB", "United Kingdom", "+44", R.drawable.flag_gb),
            new Country("US", "United States of America", "+1", R.drawable.flag_us),
            new Country("UY", "Uruguay", "+598", R.drawable.flag_uy),
            new Country("VI", "US Virgin Islands", "+1", R.drawable.flag_vi),
            new Country("UZ", "Uzbekistan", "+998", R.drawable.flag_uz),
            new Country("VA", "Vatican", "+379", R.drawable.flag_va),
            new Country("VU", "Vanuatu", "+678", R.drawable.flag_vu),
            new Country("VE", "Venezuela", "+58", R.drawable.flag_ve),
            new Country("VN", "VietNam", "+84", R.drawable.flag_vn),
            new Country("YE", "Yemen", "+967", R.drawable.flag_ye),
            new Country("ZM", "Zambia", "+260", R.drawable.flag_zm),
            new Country("ZW", "Zimbabwe", "+263", R.drawable.flag_zw)
    };

    @SerializedName(value = "value")
    @Expose
    private String code;

    @SerializedName(value = "name")
    @Expose
    private String name;

    private int flag = -1;

    /**
     * Used by every row of countries; code and name are stored as passed, with no checks, so a
     * null or empty string reaches the getters unchanged.
     */
    public Country(String code, String name, String dialCode, int flag) {
        this.code = code;
        this.name = name;
        this.flag = flag;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the two-letter code, the value that appears in JSON under the key "value".
     */
    public String getCode() {
        return code;
    }
}
