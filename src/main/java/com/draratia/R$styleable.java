/*
 * Groups attribute resource ids into named int arrays, one per styleable set, in the form
 * Android's obtainStyledAttributes takes. A value's position in its array is the index at which
 * the resulting TypedArray returns that attribute, so inserting, removing or reordering an entry
 * shifts every later index. Within each array the ids ascend.
 */
package com.draratia;

public final class R$styleable {
  /**
   * Three entries, so valid indexes are 0 to 2; index 2 reads 0x7f0403b0.
   */
  public static final int[] ProgressRingAttrs = { 0x7f04004f, 0x7f0400b9, 0x7f0403b0 };

  /**
   * The brackets after the name give the same int[] type as the other fields; this set has 22
   * entries.
   */
  public static final int CalendarViewAttrs[] = { 0x7f040040, 0x7f040046, 0x7f04004e, 0x7f040051, 0x7f0400b7, 0x7f0400b8, 0x7f0400ba, 0x7f0400bb, 0x7f0402f7, 0x7f0402f9, 0x7f0402fb, 0x7f040434, 0x7f040511, 0x7f0405cc, 0x7f0405f8, 0x7f040658, 0x7f0406bd, 0x7f0406be, 0x7f0406bf, 0x7f0406c7, 0x7f0406c8, 0x7f0406c9 };

  public static final int[] ChartAxisAttrs = { 0x7f0401de, 0x7f0401df, 0x7f0401e0, 0x7f0401e1, 0x7f0401e2, 0x7f0401e3, 0x7f0401e4 };

  public static final int[] ButtonStateAttrs = { 0x7f040141, 0x7f040295, 0x7f040529, 0x7f04056a, 0x7f040664 };

  public static final int[] ToolbarAttrs = { 0x7f040000, 0x7f040001, 0x7f040002, 0x7f040003, 0x7f040004, 0x7f040005 };

  /**
   * A single entry, so its only valid index is 0.
   */
  public static final int[] BadgeAttrs = { 0x7f0404f8 };

  public static final int[] SwitchAttrs = { 0x7f0401f9, 0x7f0401fa, 0x7f0401fb, 0x7f040251, 0x7f040252, 0x7f040254, 0x7f040256, 0x7f040257 };

  /**
   * Its last id, 0x7f0405e7, also ends GaugeAttrs, so both sets read that same attribute.
   */
  public static final int[] SliderAttrs = { 0x7f0401fc, 0x7f0401fd, 0x7f0401fe, 0x7f0401ff, 0x7f0405e7 };

  public static final int[] TabLayoutAttrs = { 0x7f04023d, 0x7f04023e, 0x7f04023f, 0x7f040240, 0x7f040241, 0x7f040242, 0x7f040243, 0x7f040244, 0x7f040245 };

  public static final int[] RatingBarAttrs = { 0x7f04042b, 0x7f040433, 0x7f04044c };

  /**
   * Its three ids fall between those of SwitchAttrs (0x7f040250, 0x7f040253, 0x7f040255), yet the
   * two arrays share none.
   */
  public static final int[] ChipAttrs = { 0x7f040250, 0x7f040253, 0x7f040255 };

  public static final int[] CardViewAttrs = { 0x7f040432, 0x7f040518, 0x7f04051b, 0x7f04051c, 0x7f04051d, 0x7f04051e, 0x7f04051f, 0x7f040520 };

  /**
   * Sixteen consecutive ids from 0x7f0402d7 to 0x7f0402e6, so index i holds 0x7f0402d7 + i.
   */
  public static final int[] ProgressBarAttrs = { 0x7f0402d7, 0x7f0402d8, 0x7f0402d9, 0x7f0402da, 0x7f0402db, 0x7f0402dc, 0x7f0402dd, 0x7f0402de, 0x7f0402df, 0x7f0402e0, 0x7f0402e1, 0x7f0402e2, 0x7f0402e3, 0x7f0402e4, 0x7f0402e5, 0x7f0402e6 };

  public static final int[] DividerAttrs = { 0x7f0405e9, 0x7f04067f };

  public static final int[] ImageFilterAttrs = { 0x7f0403f8, 0x7f0403f9 };

  public static final int[] SearchViewAttrs = { 0x7f0404be, 0x7f0404bf, 0x7f0404c0, 0x7f0404c1, 0x7f0404c2, 0x7f0404c3, 0x7f0404c4, 0x7f0404c5, 0x7f0404c6 };

  /**
   * The largest set: 38 consecutive ids, 0x7f040498 through 0x7f0404bd, indexed 0 to 37.
   */
  public static final int[] NavigationAttrs = { 0x7f040498, 0x7f040499, 0x7f04049a, 0x7f04049b, 0x7f04049c, 0x7f04049d, 0x7f04049e, 0x7f04049f, 0x7f0404a0, 0x7f0404a1, 0x7f0404a2, 0x7f0404a3, 0x7f0404a4, 0x7f0404a5, 0x7f0404a6, 0x7f0404a7, 0x7f0404a8, 0x7f0404a9, 0x7f0404aa, 0x7f0404ab, 0x7f0404ac, 0x7f0404ad, 0x7f0404ae, 0x7f0404af, 0x7f0404b0, 0x7f0404b1, 0x7f0404b2, 0x7f0404b3, 0x7f0404b4, 0x7f0404b5, 0x7f0404b6, 0x7f0404b7, 0x7f0404b8, 0x7f0404b9, 0x7f0404ba, 0x7f0404bb, 0x7f0404bc, 0x7f0404bd };

  public static final int[] StepRingAttrs = { 0x7f040217, 0x7f040218, 0x7f040304 };

  public static final int[] WaveViewAttrs = { 0x7f040532, 0x7f040533, 0x7f040534 };

  public static final int[] DrawerAttrs = { 0x7f040117, 0x7f0402f6, 0x7f040496, 0x7f0404d3, 0x7f0405d5, 0x7f04069a, 0x7f0406c4 };

  public static final int[] ListItemAttrs = { 0x7f040070, 0x7f040071, 0x7f04007d, 0x7f04007e, 0x7f0401eb, 0x7f0402cc, 0x7f0402cd, 0x7f0402ce, 0x7f0402cf, 0x7f0402d0, 0x7f0402d1, 0x7f04032c, 0x7f04032d, 0x7f04032e, 0x7f04032f, 0x7f040330, 0x7f040331, 0x7f040439, 0x7f040597, 0x7f0405b5, 0x7f0405d6, 0x7f0405e3, 0x7f0405e4, 0x7f04069b, 0x7f0406cb, 0x7f0406cc };

  public static final int[] GaugeAttrs = { 0x7f0405e5, 0x7f0405e6, 0x7f0405e7 };

  public static final int[] SpinnerAttrs = { 0x7f04031f, 0x7f040320, 0x7f040321, 0x7f040322, 0x7f040323, 0x7f040324 };

  /**
   * 28 entries; the run from 0x7f0404f9 skips 0x7f040501, so index 19 holds 0x7f040502.
   */
  public static final int[] ChartViewAttrs = { 0x7f04022c, 0x7f040296, 0x7f040297, 0x7f040298, 0x7f040299, 0x7f0403ba, 0x7f0403bb, 0x7f0403bc, 0x7f0403bd, 0x7f0403be, 0x7f0403bf, 0x7f0404f9, 0x7f0404fa, 0x7f0404fb, 0x7f0404fc, 0x7f0404fd, 0x7f0404fe, 0x7f0404ff, 0x7f040500, 0x7f040502, 0x7f040503, 0x7f040504, 0x7f040505, 0x7f04059e, 0x7f04059f, 0x7f0405a3, 0x7f0405a6, 0x7f040708 };

  public static final int[] ShimmerAttrs = { 0x7f04005a, 0x7f040258, 0x7f0402ea, 0x7f0406cf };

  public static final int[] DialogAttrs = { 0x7f04072a, 0x7f04072b, 0x7f04072c, 0x7f04072d, 0x7f04072e, 0x7f04072f, 0x7f040730, 0x7f040731, 0x7f040732, 0x7f040733, 0x7f040734 };
}
