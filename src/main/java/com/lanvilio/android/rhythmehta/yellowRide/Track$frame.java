/*
 * Routes calls made through numbered ModuleMethod selectors to Track code. Each selector picks one
 * target, which is either a static Track lambda or an instance method on the Track held in $main.
 * The applyN methods run a selector with N arguments. The paired matchN methods first accept or
 * reject the selector for that argument count, and on acceptance they record the procedure, the
 * arguments and the count in the CallContext and return 0. Parameters that need a Symbol,
 * Component, String, Object[] or Throwable are tested with instanceof in matchN and cast in
 * applyN, and a failed cast becomes a WrongType naming the procedure and the 1-based argument
 * position. Any selector a switch does not list falls through to the ModuleBody implementation for
 * that arity.
 */
package com.lanvilio.android.rhythmehta.yellowRide;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Extends ModuleBody so that a ModuleMethod, which carries only its selector number, can be
 * resolved to Track code here. The selectors handled across the switches run from 1 to 231, and
 * the same number can appear at more than one arity.
 */
public class Track$frame extends ModuleBody {
    /**
     * The Track whose instance methods serve the form environment, event dispatch and the named
     * component handlers; the static lambda cases never read it. Nothing in this class assigns it,
     * so it must be set before any instance case runs, or the call through it throws
     * NullPointerException.
     */
    Track $main;

    /**
     * Runs a zero-argument selector and returns the target's result as an Object. The selector
     * number alone fixes the target, so renumbering a case changes which code every caller holding
     * that ModuleMethod reaches.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // Lambda numbers do not follow selector order, so the mapping has to be read case by case
        // and not derived. For example, selector 18 runs lambda5 while selector 19 runs lambda4.
        switch (moduleMethod.selector) {
            // Selector 15 is the lowest zero-argument case; the smaller numbers handled by this
            // frame belong to the environment and event helpers in apply1, apply2 and apply4.
            case 15: return Track.lambda2();
            // $define returns nothing, so the case answers Values.empty, Kawa's empty
            // multiple-values result, to give the caller an Object.
            case 16: this.$main.$define(); return Values.empty;
            case 17: return Track.lambda3();
            case 18: return Track.lambda5();
            case 19: return Track.lambda4();
            case 20: return Track.lambda6();
            case 21: return Track.lambda7();
            case 22: return Track.lambda8();
            case 23: return Track.lambda9();
            case 24: return Track.lambda10();
            case 25: return Track.lambda11();
            case 26: return Track.lambda12();
            case 27: return Track.lambda13();
            case 28: return Track.lambda14();
            case 29: return Track.lambda15();
            case 30: return Track.lambda16();
            case 31: return Track.lambda17();
            case 32: return Track.lambda18();
            case 33: return Track.lambda19();
            case 34: return Track.lambda20();
            case 35: return Track.lambda21();
            case 36: return Track.lambda22();
            case 37: return Track.lambda24();
            case 38: return Track.lambda23();
            case 39: return Track.lambda25();
            case 40: return Track.lambda26();
            case 41: return Track.lambda28();
            case 42: return Track.lambda30();
            case 43: return Track.lambda31();
            case 44: return Track.lambda29();
            // Selector 45 is not listed here because it takes one argument: apply1 sends it to
            // lambda27, and a zero-argument call with 45 reaches the ModuleBody default instead.
            case 46: return Track.lambda34();
            case 47: return Track.lambda36();
            case 48: return Track.lambda37();
            case 49: return Track.lambda35();
            // Selector 50 is skipped for the same reason; it is the one-argument lambda33 in
            // apply1.
            case 51: return Track.lambda32();
            case 52: return Track.lambda38();
            case 53: return Track.lambda39();
            case 54: return Track.lambda41();
            case 55: return Track.lambda40();
            case 56: return Track.lambda42();
            case 57: return Track.lambda44();
            case 58: return Track.lambda43();
            case 59: return Track.lambda45();
            case 60: return Track.lambda46();
            case 61: return Track.lambda47();
            case 62: return Track.lambda49();
            case 63: return Track.lambda50();
            case 64: return Track.lambda52();
            case 65: return Track.lambda54();
            case 66: return Track.lambda55();
            case 67: return Track.lambda53();
            case 68: return Track.lambda51();
            case 69: return Track.lambda56();
            case 70: return Track.lambda57();
            case 71: return Track.lambda58();
            case 72: return Track.lambda48();
            case 73: return Track.lambda61();
            case 74: return Track.lambda62();
            case 75: return Track.lambda64();
            case 76: return Track.lambda66();
            case 77: return Track.lambda67();
            case 78: return Track.lambda65();
            case 79: return Track.lambda63();
            case 80: return Track.lambda68();
            case 81: return Track.lambda69();
            case 82: return Track.lambda70();
            case 83: return Track.lambda60();
            case 84: return Track.lambda59();
            case 85: return Track.lambda71();
            case 86: return Track.lambda72();
            case 87: return Track.lambda73();
            case 88: return Track.lambda74();
            case 89: return Track.lambda75();
            case 90: return Track.lambda76();
            // Track$Initialize, Track$BackPressed and the later click and timer handlers are
            // instance methods, so these cases call through $main, unlike the static lambdas
            // around them.
            case 92: return this.$main.Track$Initialize();
            case 93: return this.$main.Track$BackPressed();
            case 94: return Track.lambda78();
            case 95: return Track.lambda79();
            case 96: return this.$main.GMAP$MapIsReady();
            // Selectors 97 and 98 are the two-argument map click handlers in apply2, so the
            // zero-argument numbering jumps from 96 to 99.
            case 99: return Track.lambda80();
            case 100: return Track.lambda81();
            case 101: return Track.lambda82();
            case 102: return Track.lambda83();
            case 103: return Track.lambda84();
            case 104: return Track.lambda85();
            // The bus, pick and drop click handlers each sit next to a number that is handled
            // elsewhere: 108 and 112 are one-argument lambdas in apply1.
            case 105: return this.$main.bus$Click();
            case 106: return Track.lambda86();
            case 107: return Track.lambda87();
            case 109: return this.$main.pick$Click();
            case 110: return Track.lambda89();
            case 111: return Track.lambda90();
            case 113: return this.$main.drop$Click();
            case 114: return Track.lambda92();
            case 115: return Track.lambda93();
            case 116: return Track.lambda94();
            case 117: return Track.lambda95();
            case 118: return Track.lambda96();
            case 119: return Track.lambda97();
            case 120: return Track.lambda98();
            case 121: return Track.lambda99();
            case 122: return Track.lambda100();
            case 123: return Track.lambda101();
            case 124: return Track.lambda102();
            case 125: return Track.lambda103();
            case 126: return Track.lambda104();
            case 127: return Track.lambda105();
            case 128: return Track.lambda106();
            case 129: return Track.lambda107();
            case 130: return Track.lambda108();
            case 131: return Track.lambda109();
            case 132: return Track.lambda110();
            case 133: return Track.lambda111();
            case 134: return Track.lambda112();
            case 135: return Track.lambda113();
            case 136: return Track.lambda114();
            case 137: return Track.lambda115();
            case 138: return Track.lambda116();
            case 139: return Track.lambda117();
            case 140: return Track.lambda118();
            case 141: return Track.lambda119();
            case 142: return Track.lambda120();
            case 143: return Track.lambda121();
            case 144: return Track.lambda122();
            case 145: return Track.lambda123();
            case 146: return Track.lambda124();
            case 147: return Track.lambda125();
            case 148: return Track.lambda126();
            case 149: return Track.lambda127();
            // Every number skipped from here on belongs to a handler at another arity. For
            // example, 150 and 153 are in apply1, 154 is in apply2, 155, 158 and 168 are Firebase
            // error handlers in apply1, and 159, 162, 165 and 169 are GotValue handlers in apply2.
            case 151: return Track.lambda128();
            case 152: return Track.lambda129();
            case 156: return Track.lambda131();
            case 157: return Track.lambda132();
            case 160: return Track.lambda133();
            case 161: return Track.lambda134();
            case 163: return Track.lambda135();
            case 164: return Track.lambda136();
            case 166: return Track.lambda137();
            case 167: return Track.lambda138();
            case 170: return Track.lambda139();
            case 171: return Track.lambda140();
            case 173: return Track.lambda141();
            case 174: return Track.lambda142();
            case 176: return Track.lambda143();
            case 177: return Track.lambda144();
            case 179: return Track.lambda145();
            case 180: return Track.lambda146();
            case 182: return Track.lambda147();
            case 183: return Track.lambda148();
            case 185: return Track.lambda149();
            case 186: return Track.lambda150();
            case 188: return Track.lambda151();
            case 189: return Track.lambda152();
            case 191: return Track.lambda153();
            case 192: return Track.lambda154();
            // T2$Timer takes no arguments and is dispatched on $main, like the FAB click handlers
            // and the T1 and T3 timers below.
            case 193: return this.$main.T2$Timer();
            case 194: return Track.lambda155();
            case 195: return Track.lambda156();
            case 196: return this.$main.FAB1$Click();
            case 197: return Track.lambda157();
            case 198: return Track.lambda158();
            case 199: return this.$main.FAB2$Click();
            case 200: return Track.lambda159();
            case 201: return Track.lambda160();
            case 202: return this.$main.FAB3$Click();
            case 203: return Track.lambda161();
            case 204: return Track.lambda162();
            case 205: return this.$main.FAB4$Click();
            case 206: return Track.lambda163();
            case 207: return Track.lambda164();
            // Selectors 208, 211 and 214 are two-argument GotValue handlers in apply2, and 217 is
            // the four-argument gmap$GotText in apply4, which is why the zero-argument cases come
            // in pairs here.
            case 209: return Track.lambda165();
            case 210: return Track.lambda166();
            case 212: return Track.lambda167();
            case 213: return Track.lambda168();
            case 215: return Track.lambda169();
            case 216: return Track.lambda170();
            case 218: return Track.lambda171();
            case 219: return Track.lambda172();
            case 220: return Track.lambda173();
            case 221: return Track.lambda174();
            case 222: return this.$main.T1$Timer();
            case 223: return Track.lambda175();
            case 224: return Track.lambda176();
            case 225: return this.$main.T3$Timer();
            case 226: return Track.lambda177();
            case 227: return Track.lambda178();
            // Selectors 228 and 231 fall between and after these last cases because they are
            // two-argument GotValue handlers in apply2.
            case 229: return Track.lambda179();
            case 230: return Track.lambda180();
            // An unlisted selector goes to ModuleBody's apply0 rather than failing here, so any
            // zero-argument Track target must be listed both here and in match0 to be run by this
            // switch.
            default: return super.apply0(moduleMethod);
        }
    }

    /**
     * Accepts each selector that apply0 handles. Each case stores the method in vars.proc, sets
     * vars.pc to 0 (the argument count) and returns 0 to signal a match. The list must mirror
     * apply0's; otherwise a selector is handled here in one step and left to ModuleBody in the
     * other.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext vars) {
        // No zero-argument target has a typed parameter, so no case in this switch can refuse a
        // call.
        switch (moduleMethod.selector) {
            case 15: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 16: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 17: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 18: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 19: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 20: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 21: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 22: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 23: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 24: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 25: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 26: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 27: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 28: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 29: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 30: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 31: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 32: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 33: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 34: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 35: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 36: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 37: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 38: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 39: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 40: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 41: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 42: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 43: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 44: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 46: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 47: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 48: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 49: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 51: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 52: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 53: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 54: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 55: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 56: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 57: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 58: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 59: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 60: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 61: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 62: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 63: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 64: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 65: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 66: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 67: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 68: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 69: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 70: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 71: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 72: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 73: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 74: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 75: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 76: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 77: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 78: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 79: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 80: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 81: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 82: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 83: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 84: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 85: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 86: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 87: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 88: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 89: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 90: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 92: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 93: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 94: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 95: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 96: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 99: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 100: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 101: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 102: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 103: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 104: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 105: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 106: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 107: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 109: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 110: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 111: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 113: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 114: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 115: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 116: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 117: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 118: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 119: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 120: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 121: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 122: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 123: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 124: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 125: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 126: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 127: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 128: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 129: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 130: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 131: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 132: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 133: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 134: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 135: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 136: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 137: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 138: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 139: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 140: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 141: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 142: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 143: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 144: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 145: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 146: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 147: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 148: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 149: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 151: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 152: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 156: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 157: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 160: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 161: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 163: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 164: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 166: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 167: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 170: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 171: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 173: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 174: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 176: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 177: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 179: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 180: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 182: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 183: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 185: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 186: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 188: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 189: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 191: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 192: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 193: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 194: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 195: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 196: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 197: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 198: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 199: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 200: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 201: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 202: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 203: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 204: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 205: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 206: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 207: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 209: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 210: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 212: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 213: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 215: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 216: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 218: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 219: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 220: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 221: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 222: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 223: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 224: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 225: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 226: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 227: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 229: vars.proc=moduleMethod; vars.pc=0; return 0;
            case 230: vars.proc=moduleMethod; vars.pc=0; return 0;
            // Selectors not matched here are left to ModuleBody.match0, which matches how apply0
            // treats the same numbers.
            default: return super.match0(moduleMethod, vars);
        }
    }

    /**
     * Runs one-argument selectors. Selectors 3 and 5 need a Symbol, and their casts are wrapped so
     * that a ClassCastException becomes a WrongType carrying the procedure name and argument index
     * 1, which reports the error in terms of the Scheme-level procedure.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        switch (moduleMethod.selector) {
            // androidLogForm returns nothing, so Values.empty stands as the call's result, as it
            // does for the other void cases below.
            case 1: this.$main.androidLogForm(obj); return Values.empty;
            case 3: {
                Symbol symbol;
                // Passing a String here raises WrongType for lookup-in-form-environment, argument
                // 1, instead of a bare ClassCastException.
                try { symbol = (Symbol) obj; } catch (ClassCastException e) { throw new WrongType(e, "lookup-in-form-environment", 1, obj); }
                // This is the one-argument form of the lookup. The same selector 3 in apply2 calls
                // the two-argument lookupInFormEnvironment, so arity alone decides which overload
                // runs.
                return this.$main.lookupInFormEnvironment(symbol);
            }
            case 5: {
                Symbol symbol;
                try { symbol = (Symbol) obj; } catch (ClassCastException e) { throw new WrongType(e, "is-bound-in-form-environment", 1, obj); }
                // isBoundInFormEnvironment yields a primitive boolean, which is mapped to the
                // shared Boolean constants because apply1 must return an Object.
                return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            // addToFormDoAfterCreation, sendError and processException are void, and each receives
            // obj without a cast in this method.
            case 10: this.$main.addToFormDoAfterCreation(obj); return Values.empty;
            case 11: this.$main.sendError(obj); return Values.empty;
            // match1 admits selector 12 only for a Throwable, while this case passes obj to
            // processException as it is.
            case 12: this.$main.processException(obj); return Values.empty;
            case 45: return Track.lambda27(obj);
            case 50: return Track.lambda33(obj);
            case 91: return Track.lambda77(obj);
            case 108: return Track.lambda88(obj);
            case 112: return Track.lambda91(obj);
            // notify$AfterChoosing and the FirebaseError handlers below are instance handlers that
            // take one value and return their own result.
            case 150: return this.$main.notify$AfterChoosing(obj);
            case 153: return Track.lambda130(obj);
            case 155: return this.$main.trip$FirebaseError(obj);
            case 158: return this.$main.busLat$FirebaseError(obj);
            case 168: return this.$main.status$FirebaseError(obj);
            // Unlisted one-argument selectors are passed to ModuleBody.apply1.
            default: return super.apply1(moduleMethod, obj);
        }
    }

    /**
     * Mirrors apply1. On acceptance it stores the argument in vars.value1, sets vars.pc to 1 and
     * returns 0. For a typed parameter it tests first and returns -786431 without writing to vars
     * when the argument fails.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext vars) {
        switch (moduleMethod.selector) {
            case 1: vars.value1=obj; vars.proc=moduleMethod; vars.pc=1; return 0;
            // This Symbol test pairs with the cast in apply1 case 3. If the two checks drift
            // apart, a call accepted here could still raise WrongType later.
            case 3: if (!(obj instanceof Symbol)) return -786431; vars.value1=obj; vars.proc=moduleMethod; vars.pc=1; return 0;
            case 5: if (!(obj instanceof Symbol)) return -786431; vars.value1=obj; vars.proc=moduleMethod; vars.pc=1; return 0;
            case 10: vars.value1=obj; vars.proc=moduleMethod; vars.pc=1; return 0;
            case 11: vars.value1=obj; vars.proc=moduleMethod; vars.pc=1; return 0;
            // Selector 12 is accepted only for a Throwable; any other object returns -786431
            // before value1 is stored.
            case 12: if (!(obj instanceof Throwable)) return -786431; vars.value1=obj; vars.proc=moduleMethod; vars.pc=1; return 0;
            case 45: vars.value1=obj; vars.proc=moduleMethod; vars.pc=1; return 0;
            case 50: vars.value1=obj; vars.proc=moduleMethod; vars.pc=1; return 0;
            case 91: vars.value1=obj; vars.proc=moduleMethod; vars.pc=1; return 0;
            case 108: vars.value1=obj; vars.proc=moduleMethod; vars.pc=1; return 0;
            case 112: vars.value1=obj; vars.proc=moduleMethod; vars.pc=1; return 0;
            case 150: vars.value1=obj; vars.proc=moduleMethod; vars.pc=1; return 0;
            case 153: vars.value1=obj; vars.proc=moduleMethod; vars.pc=1; return 0;
            case 155: vars.value1=obj; vars.proc=moduleMethod; vars.pc=1; return 0;
            case 158: vars.value1=obj; vars.proc=moduleMethod; vars.pc=1; return 0;
            case 168: vars.value1=obj; vars.proc=moduleMethod; vars.pc=1; return 0;
            // Unlisted one-argument selectors defer to ModuleBody.match1.
            default: return super.match1(moduleMethod, obj, vars);
        }
    }

    /**
     * Runs two-argument selectors. These are the form and global environment updates, handler
     * lookup, the map click events and the GotValue handlers, and each receives both arguments in
     * the order given.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
        switch (moduleMethod.selector) {
            case 2: {
                Symbol symbol;
                // Only the first argument is type-checked; obj2 is the value to store and may be
                // any object.
                try { symbol = (Symbol) obj; } catch (ClassCastException e) { throw new WrongType(e, "add-to-form-environment", 1, obj); }
                this.$main.addToFormEnvironment(symbol, obj2); return Values.empty;
            }
            case 3: {
                Symbol symbol;
                try { symbol = (Symbol) obj; } catch (ClassCastException e) { throw new WrongType(e, "lookup-in-form-environment", 1, obj); }
                // This is the two-argument form of the lookup; the one-argument form under the
                // same selector is in apply1.
                return this.$main.lookupInFormEnvironment(symbol, obj2);
            }
            case 6: {
                Symbol symbol;
                try { symbol = (Symbol) obj; } catch (ClassCastException e) { throw new WrongType(e, "add-to-global-var-environment", 1, obj); }
                this.$main.addToGlobalVarEnvironment(symbol, obj2); return Values.empty;
            }
            // addToEvents and addToGlobalVars take both arguments unchecked and return nothing, so
            // the result is Values.empty.
            case 7: this.$main.addToEvents(obj, obj2); return Values.empty;
            case 9: this.$main.addToGlobalVars(obj, obj2); return Values.empty;
            // lookupHandler's result is returned directly to the caller.
            case 14: return this.$main.lookupHandler(obj, obj2);
            // Both map click handlers receive obj and obj2 in the order the caller passed them.
            case 97: return this.$main.GMAP$OnMapClick(obj, obj2);
            case 98: return this.$main.GMAP$OnMapLongClick(obj, obj2);
            // Each GotValue selector reaches a separate handler on $main. The latitude and
            // longitude handlers for pick, drop, home and bus are distinct selectors, so changing
            // one mapping affects only that handler.
            case 154: return this.$main.trip$GotValue(obj, obj2);
            case 159: return this.$main.busLat$GotValue(obj, obj2);
            case 162: return this.$main.pickLat$GotValue(obj, obj2);
            case 165: return this.$main.dropLat$GotValue(obj, obj2);
            case 169: return this.$main.status$GotValue(obj, obj2);
            case 172: return this.$main.homeLat$GotValue(obj, obj2);
            case 175: return this.$main.pickLng$GotValue(obj, obj2);
            case 178: return this.$main.dropLng$GotValue(obj, obj2);
            case 181: return this.$main.homeLng$GotValue(obj, obj2);
            case 184: return this.$main.busLng$GotValue(obj, obj2);
            case 187: return this.$main.pickT$GotValue(obj, obj2);
            case 190: return this.$main.dropT$GotValue(obj, obj2);
            case 208: return this.$main.picka$GotValue(obj, obj2);
            case 211: return this.$main.dropa$GotValue(obj, obj2);
            case 214: return this.$main.notice$GotValue(obj, obj2);
            case 228: return this.$main.black$GotValue(obj, obj2);
            case 231: return this.$main.ply$GotValue(obj, obj2);
            // Unlisted two-argument selectors fall back to ModuleBody.apply2.
            default: return super.apply2(moduleMethod, obj, obj2);
        }
    }

    /**
     * Stores both arguments in vars.value1 and vars.value2, sets vars.pc to 2 and returns 0.
     * Selectors 2, 3 and 6 refuse with -786431, before touching vars, when the first argument is
     * not a Symbol.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext vars) {
        switch (moduleMethod.selector) {
            // The check here mirrors the cast in apply2 case 2, so a non-Symbol first argument is
            // refused before WrongType could arise.
            case 2: if (!(obj instanceof Symbol)) return -786431; vars.value1=obj; vars.value2=obj2; vars.proc=moduleMethod; vars.pc=2; return 0;
            case 3: if (!(obj instanceof Symbol)) return -786431; vars.value1=obj; vars.value2=obj2; vars.proc=moduleMethod; vars.pc=2; return 0;
            case 6: if (!(obj instanceof Symbol)) return -786431; vars.value1=obj; vars.value2=obj2; vars.proc=moduleMethod; vars.pc=2; return 0;
            // From here on no two-argument case tests its arguments, so any pair of objects is
            // accepted and handed to apply2 unchanged.
            case 7: vars.value1=obj; vars.value2=obj2; vars.proc=moduleMethod; vars.pc=2; return 0;
            case 9: vars.value1=obj; vars.value2=obj2; vars.proc=moduleMethod; vars.pc=2; return 0;
            case 14: vars.value1=obj; vars.value2=obj2; vars.proc=moduleMethod; vars.pc=2; return 0;
            case 97: vars.value1=obj; vars.value2=obj2; vars.proc=moduleMethod; vars.pc=2; return 0;
            case 98: vars.value1=obj; vars.value2=obj2; vars.proc=moduleMethod; vars.pc=2; return 0;
            case 154: vars.value1=obj; vars.value2=obj2; vars.proc=moduleMethod; vars.pc=2; return 0;
            case 159: vars.value1=obj; vars.value2=obj2; vars.proc=moduleMethod; vars.pc=2; return 0;
            case 162: vars.value1=obj; vars.value2=obj2; vars.proc=moduleMethod; vars.pc=2; return 0;
            case 165: vars.value1=obj; vars.value2=obj2; vars.proc=moduleMethod; vars.pc=2; return 0;
            case 169: vars.value1=obj; vars.value2=obj2; vars.proc=moduleMethod; vars.pc=2; return 0;
            case 172: vars.value1=obj; vars.value2=obj2; vars.proc=moduleMethod; vars.pc=2; return 0;
            case 175: vars.value1=obj; vars.value2=obj2; vars.proc=moduleMethod; vars.pc=2; return 0;
            case 178: vars.value1=obj; vars.value2=obj2; vars.proc=moduleMethod; vars.pc=2; return 0;
            case 181: vars.value1=obj; vars.value2=obj2; vars.proc=moduleMethod; vars.pc=2; return 0;
            case 184: vars.value1=obj; vars.value2=obj2; vars.proc=moduleMethod; vars.pc=2; return 0;
            case 187: vars.value1=obj; vars.value2=obj2; vars.proc=moduleMethod; vars.pc=2; return 0;
            case 190: vars.value1=obj; vars.value2=obj2; vars.proc=moduleMethod; vars.pc=2; return 0;
            case 208: vars.value1=obj; vars.value2=obj2; vars.proc=moduleMethod; vars.pc=2; return 0;
            case 211: vars.value1=obj; vars.value2=obj2; vars.proc=moduleMethod; vars.pc=2; return 0;
            case 214: vars.value1=obj; vars.value2=obj2; vars.proc=moduleMethod; vars.pc=2; return 0;
            case 228: vars.value1=obj; vars.value2=obj2; vars.proc=moduleMethod; vars.pc=2; return 0;
            case 231: vars.value1=obj; vars.value2=obj2; vars.proc=moduleMethod; vars.pc=2; return 0;
            // Unlisted two-argument selectors defer to ModuleBody.match2.
            default: return super.match2(moduleMethod, obj, obj2, vars);
        }
    }

    /**
     * Runs four-argument selectors: addToComponents, dispatchEvent and gmap$GotText.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        switch (moduleMethod.selector) {
            // addToComponents receives all four arguments without casts and returns nothing.
            case 8: this.$main.addToComponents(obj, obj2, obj3, obj4); return Values.empty;
            // dispatchEvent casts its arguments in order (Component, component name String, event
            // name String, Object[] of event arguments), so the first bad one decides the error.
            // For example, an Integer in third position raises WrongType with index 3 after the
            // first two casts succeed.
            case 13: {
                Component component;
                try { component = (Component) obj; } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 1, obj); }
                String componentName;
                try { componentName = (String) obj2; } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 2, obj2); }
                String eventName;
                try { eventName = (String) obj3; } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 3, obj3); }
                Object[] args;
                try { args = (Object[]) obj4; } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 4, obj4); }
                // The boolean from dispatchEvent is mapped to Boolean.TRUE or Boolean.FALSE so the
                // caller gets an Object.
                return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            // gmap$GotText receives the four values untouched and returns its own result.
            case 217: return this.$main.gmap$GotText(obj, obj2, obj3, obj4);
            // Unlisted four-argument selectors go to ModuleBody.apply4.
            default: return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
        }
    }

    /**
     * Records four arguments in vars with pc set to 4. For selector 13 each type test has its own
     * refusal code, from -786431 for the first argument up to -786428 for the fourth, one apart
     * per position.
     */
    @Override
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext vars) {
        switch (moduleMethod.selector) {
            case 8: vars.value1=obj; vars.value2=obj2; vars.value3=obj3; vars.value4=obj4; vars.proc=moduleMethod; vars.pc=4; return 0;
            // Values are stored as each test passes. For example, a Component, a String, an
            // Integer and an array stop at the third test and return -786429; value1 and value2
            // are already written at that point, but proc and pc are not.
            case 13: if (!(obj instanceof Component)) return -786431; vars.value1=obj; if (!(obj2 instanceof String)) return -786430; vars.value2=obj2; if (!(obj3 instanceof String)) return -786429; vars.value3=obj3; if (!(obj4 instanceof Object[])) return -786428; vars.value4=obj4; vars.proc=moduleMethod; vars.pc=4; return 0;
            case 217: vars.value1=obj; vars.value2=obj2; vars.value3=obj3; vars.value4=obj4; vars.proc=moduleMethod; vars.pc=4; return 0;
            // Unlisted four-argument selectors are left to ModuleBody.match4.
            default: return super.match4(moduleMethod, obj, obj2, obj3, obj4, vars);
        }
    }
}
