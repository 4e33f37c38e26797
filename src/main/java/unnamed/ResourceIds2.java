/*
 * Holds arrays of integer attribute ids and, for each array, int fields giving the position of one
 * attribute within it. Code holding values looked up with an array can then pick one out by
 * position. Each index field's value equals the number at the end of its name and lies below its
 * array's length.
 */
package unnamed;

/**
 * Attribute arrays, each followed by the positions of single attributes within that array.
 */
public abstract class ResourceIds2 {
  /**
   * Positions in attrsCheckable, whose six entries span positions 0 to 5.
   */
  public static int attrsCheckableIndex3 = 3;
  /**
   * Positions in attrsToolbar, which has 125 entries, so 124 is its last valid position.
   */
  public static int attrsToolbarIndex84 = 84;
  /**
   * Positions in attrsSearchView, whose 23 entries span 0 to 22.
   */
  public static int attrsSearchViewIndex9 = 9;
  /**
   * Positions in attrsScroll, whose 14 entries span 0 to 13.
   */
  public static int attrsScrollIndex2 = 2;
  /**
   * Positions in attrsFrame; its 30 entries make 29 the last valid position.
   */
  public static int attrsFrameIndex27 = 27;
  public static int attrsCheckableIndex4 = 4;
  public static int attrsToolbarIndex114 = 114;
  public static int attrsSearchViewIndex10 = 10;
  public static int attrsScrollIndex3 = 3;
  public static int attrsFrameIndex28 = 28;
  public static int attrsCheckableIndex5 = 5;
  public static int attrsToolbarIndex115 = 115;
  public static int attrsSearchViewIndex11 = 11;
  public static int attrsScrollIndex4 = 4;
  public static int attrsFrameIndex29 = 29;
  public static int attrsToolbarIndex116 = 116;
  public static int attrsSearchViewIndex12 = 12;
  public static int attrsScrollIndex5 = 5;
  /**
   * attrsDivider has two entries, so 0 and 1 are its only valid positions.
   */
  public static int attrsDividerIndex0 = 0;
  public static int attrsToolbarIndex117 = 117;
  public static int attrsSearchViewIndex13 = 13;
  public static int attrsScrollIndex6 = 6;
  /**
   * attrsImage has five entries; positions 0 and 4 pick its first and last.
   */
  public static int attrsImageIndex0 = 0;
  public static int attrsDividerIndex1 = 1;
  public static int attrsToolbarIndex118 = 118;
  public static int attrsSearchViewIndex14 = 14;
  public static int attrsScrollIndex7 = 7;
  public static int attrsImageIndex4 = 4;
  public static int attrsToolbarIndex119 = 119;
  public static int attrsSearchViewIndex15 = 15;
  public static int attrsScrollIndex8 = 8;
  /**
   * Positions in attrsGradient, whose eight entries span 0 to 7.
   */
  public static int attrsGradientIndex0 = 0;
  public static int attrsToolbarIndex120 = 120;
  public static int attrsSearchViewIndex16 = 16;
  public static int attrsScrollIndex9 = 9;
  /**
   * Positions in attrsBorder, which has three entries.
   */
  public static int attrsBorderIndex0 = 0;
  public static int attrsGradientIndex1 = 1;
  public static int attrsToolbarIndex121 = 121;
  public static int attrsSearchViewIndex17 = 17;
  public static int attrsScrollIndex10 = 10;
  public static int attrsBorderIndex1 = 1;
  public static int attrsGradientIndex2 = 2;
  public static int attrsToolbarIndex122 = 122;
  public static int attrsSearchViewIndex18 = 18;
  public static int attrsScrollIndex11 = 11;
  public static int attrsBorderIndex2 = 2;
  public static int attrsGradientIndex3 = 3;
  public static int attrsToolbarIndex123 = 123;
  public static int attrsSearchViewIndex19 = 19;
  public static int attrsScrollIndex12 = 12;
  public static int attrsGradientIndex4 = 4;
  public static int attrsToolbarIndex124 = 124;
  public static int attrsSearchViewIndex20 = 20;
  public static int attrsScrollIndex13 = 13;
  /**
   * Positions in attrsSize, which has three entries.
   */
  public static int attrsSizeIndex0 = 0;
  public static int attrsGradientIndex5 = 5;
  public static int attrsSearchViewIndex21 = 21;
  public static int attrsSizeIndex1 = 1;
  public static int attrsGradientIndex6 = 6;
  /**
   * attrsSwitch holds a single id, so 0 is its only position.
   */
  public static int attrsSwitchIndex0 = 0;
  public static int attrsSearchViewIndex22 = 22;
  /**
   * Positions in attrsMargin, which has 16 entries; the fields cover 0 to 5 and 10 to 15.
   */
  public static int attrsMarginIndex0 = 0;
  public static int attrsSizeIndex2 = 2;
  public static int attrsGradientIndex7 = 7;
  public static int attrsMarginIndex1 = 1;
  /**
   * Positions in attrsSpinner, whose four entries span 0 to 3.
   */
  public static int attrsSpinnerIndex0 = 0;
  /**
   * Positions in attrsCompound, which has nine entries, so 8 is its last.
   */
  public static int attrsCompoundIndex1 = 1;
  public static int attrsMarginIndex2 = 2;
  /**
   * Positions in attrsPadding, whose four entries span 0 to 3.
   */
  public static int attrsPaddingIndex1 = 1;
  public static int attrsSpinnerIndex1 = 1;
  public static int attrsCompoundIndex5 = 5;
  public static int attrsMarginIndex3 = 3;
  public static int attrsPaddingIndex2 = 2;
  public static int attrsSpinnerIndex2 = 2;
  public static int attrsCompoundIndex7 = 7;
  public static int attrsMarginIndex4 = 4;
  public static int attrsPaddingIndex3 = 3;
  public static int attrsSpinnerIndex3 = 3;
  public static int attrsCompoundIndex8 = 8;
  public static int attrsMarginIndex5 = 5;
  public static int attrsMarginIndex10 = 10;
  /**
   * Positions in attrsTextAppearance, whose four entries span 0 to 3.
   */
  public static int attrsTextAppearanceIndex0 = 0;
  /**
   * Positions in attrsTabLayout, whose nine entries span 0 to 8.
   */
  public static int attrsTabLayoutIndex0 = 0;
  /**
   * Positions in attrsRatingBar, which has three entries.
   */
  public static int attrsRatingBarIndex0 = 0;
  public static int attrsMarginIndex11 = 11;
  public static int attrsTextAppearanceIndex1 = 1;
  public static int attrsTabLayoutIndex1 = 1;
  public static int attrsRatingBarIndex2 = 2;
  public static int attrsMarginIndex12 = 12;
  public static int attrsTextAppearanceIndex2 = 2;
  public static int attrsTabLayoutIndex2 = 2;
  public static int attrsMarginIndex13 = 13;
  public static int attrsTextAppearanceIndex3 = 3;
  public static int attrsTabLayoutIndex3 = 3;
  /**
   * Positions in attrsSeekBar, which has two entries.
   */
  public static int attrsSeekBarIndex0 = 0;
  public static int attrsMarginIndex14 = 14;
  public static int attrsTabLayoutIndex4 = 4;
  public static int attrsSeekBarIndex1 = 1;
  public static int attrsMarginIndex15 = 15;
  /**
   * Positions in attrsLayout, whose seven entries span 0 to 6.
   */
  public static int attrsLayoutIndex0 = 0;
  public static int attrsTabLayoutIndex5 = 5;
  public static int attrsLayoutIndex1 = 1;
  public static int attrsTabLayoutIndex6 = 6;
  /**
   * Positions in attrsMenu, whose 17 entries span 0 to 16.
   */
  public static int attrsMenuIndex0 = 0;
  public static int attrsFrameIndex0 = 0;
  /**
   * Positions in styleableAttrs, which has 29 entries, so 28 is its last.
   */
  public static int styleableAttrsIndex0 = 0;
  public static int attrsLayoutIndex2 = 2;
  public static int attrsTabLayoutIndex7 = 7;
  public static int attrsMenuIndex1 = 1;
  public static int attrsFrameIndex2 = 2;
  public static int styleableAttrsIndex1 = 1;
  public static int attrsLayoutIndex3 = 3;
  public static int attrsTabLayoutIndex8 = 8;
  public static int attrsMenuIndex2 = 2;
  public static int attrsFrameIndex3 = 3;
  public static int styleableAttrsIndex2 = 2;
  public static int attrsLayoutIndex4 = 4;
  public static int attrsMenuIndex3 = 3;
  public static int attrsFrameIndex4 = 4;
  public static int styleableAttrsIndex3 = 3;
  public static int attrsLayoutIndex5 = 5;
  /**
   * Positions in attrsActionBar; 0 and 3 are its first and last of four entries.
   */
  public static int attrsActionBarIndex0 = 0;
  public static int attrsMenuIndex4 = 4;
  public static int attrsFrameIndex5 = 5;
  public static int styleableAttrsIndex7 = 7;
  public static int attrsLayoutIndex6 = 6;
  public static int attrsActionBarIndex3 = 3;
  public static int attrsMenuIndex5 = 5;
  public static int attrsFrameIndex6 = 6;
  public static int styleableAttrsIndex9 = 9;
  public static int attrsMenuIndex6 = 6;
  public static int attrsFrameIndex7 = 7;
  public static int styleableAttrsIndex10 = 10;
  /**
   * Positions in attrsPreference, which has 21 entries; these fields go as high as 18.
   */
  public static int attrsPreferenceIndex1 = 1;
  /**
   * Positions in attrsColor, which has two entries.
   */
  public static int attrsColorIndex0 = 0;
  public static int attrsMenuIndex7 = 7;
  public static int attrsFrameIndex8 = 8;
  public static int styleableAttrsIndex12 = 12;
  public static int attrsPreferenceIndex2 = 2;
  public static int attrsColorIndex1 = 1;
  public static int attrsMenuIndex8 = 8;
  public static int attrsFrameIndex9 = 9;
  public static int styleableAttrsIndex13 = 13;
  public static int attrsPreferenceIndex3 = 3;
  public static int attrsMenuIndex9 = 9;
  public static int attrsFrameIndex10 = 10;
  public static int styleableAttrsIndex14 = 14;
  public static int attrsPreferenceIndex4 = 4;
  /**
   * Positions in attrsFont, whose six entries span 0 to 5.
   */
  public static int attrsFontIndex0 = 0;
  public static int attrsMenuIndex10 = 10;
  public static int attrsFrameIndex11 = 11;
  public static int styleableAttrsIndex15 = 15;
  public static int attrsPreferenceIndex5 = 5;
  public static int attrsFontIndex1 = 1;
  public static int attrsMenuIndex11 = 11;
  public static int attrsFrameIndex12 = 12;
  public static int styleableAttrsIndex17 = 17;
  public static int attrsPreferenceIndex6 = 6;
  public static int attrsFontIndex2 = 2;
  public static int attrsMenuIndex12 = 12;
  public static int attrsFrameIndex13 = 13;
  public static int styleableAttrsIndex20 = 20;
  public static int attrsPreferenceIndex7 = 7;
  public static int attrsFontIndex3 = 3;
  public static int attrsMenuIndex13 = 13;
  public static int attrsFrameIndex14 = 14;
  public static int styleableAttrsIndex22 = 22;
  public static int attrsPreferenceIndex8 = 8;
  public static int attrsFontIndex4 = 4;
  public static int attrsMenuIndex14 = 14;
  public static int attrsFrameIndex15 = 15;
  public static int styleableAttrsIndex25 = 25;
  public static int attrsPreferenceIndex9 = 9;
  public static int attrsFontIndex5 = 5;
  public static int attrsMenuIndex15 = 15;
  public static int attrsFrameIndex16 = 16;
  public static int styleableAttrsIndex26 = 26;
  public static int attrsPreferenceIndex10 = 10;
  public static int attrsMenuIndex16 = 16;
  public static int attrsFrameIndex17 = 17;
  public static int styleableAttrsIndex27 = 27;
  public static int attrsPreferenceIndex11 = 11;
  public static int attrsSearchViewIndex0 = 0;
  public static int attrsFrameIndex18 = 18;
  public static int styleableAttrsIndex28 = 28;
  public static int attrsPreferenceIndex12 = 12;
  public static int attrsSearchViewIndex1 = 1;
  /**
   * Positions in attrsRadio, whose five entries span 0 to 4.
   */
  public static int attrsRadioIndex0 = 0;
  public static int attrsFrameIndex19 = 19;
  public static int attrsPreferenceIndex13 = 13;
  public static int attrsSearchViewIndex2 = 2;
  public static int attrsRadioIndex1 = 1;
  public static int attrsFrameIndex20 = 20;
  /**
   * attrsTheme holds one id, so 0 is its only position.
   */
  public static int attrsThemeIndex0 = 0;
  public static int attrsPreferenceIndex14 = 14;
  public static int attrsSearchViewIndex3 = 3;
  public static int attrsRadioIndex2 = 2;
  public static int attrsFrameIndex21 = 21;
  public static int attrsPreferenceIndex17 = 17;
  public static int attrsSearchViewIndex4 = 4;
  public static int attrsRadioIndex3 = 3;
  public static int attrsFrameIndex22 = 22;
  /**
   * attrsVisibility holds one id, so 0 is its only position.
   */
  public static int attrsVisibilityIndex0 = 0;
  public static int attrsPreferenceIndex18 = 18;
  public static int attrsSearchViewIndex5 = 5;
  public static int attrsRadioIndex4 = 4;
  public static int attrsFrameIndex23 = 23;
  public static int attrsSearchViewIndex6 = 6;
  public static int attrsFrameIndex24 = 24;
  public static int attrsCheckableIndex0 = 0;
  public static int attrsToolbarIndex0 = 0;
  public static int attrsSearchViewIndex7 = 7;
  public static int attrsScrollIndex0 = 0;
  public static int attrsFrameIndex25 = 25;
  public static int attrsCheckableIndex2 = 2;
  public static int attrsToolbarIndex1 = 1;
  public static int attrsSearchViewIndex8 = 8;
  public static int attrsScrollIndex1 = 1;
  public static int attrsFrameIndex26 = 26;
  /**
   * Each array here lists its ids in ascending order, and the index fields count positions in that
   * order. Inserting an id shifts every later position, so the matching index fields must move
   * with it.
   */
  public static int [] styleableAttrs = new int[] {2130903102, 2130903103, 2130903104, 2130903187, 2130903188, 2130903189, 2130903190, 2130903191, 2130903192, 2130903205, 2130903218, 2130903219, 2130903243, 2130903286, 2130903287, 2130903288, 2130903289, 2130903290, 2130903304, 2130903307, 2130903415, 2130903454, 2130903487, 2130903490, 2130903491, 2130903555, 2130903558, 2130903605, 2130903614};
  /**
   * Arrays may share ids: the single id here is also the first entry of attrsActionBar.
   */
  public static int [] attrsTheme = new int[] {16842931};
  public static int [] attrsVisibility = new int[] {16843071};
  /**
   * The same id can sit at different positions in different arrays. For example, 2130903286 is at
   * position 3 here and at position 13 in styleableAttrs, so each array needs its own index
   * fields.
   */
  public static int [] attrsCheckable = new int[] {2130903102, 2130903103, 2130903160, 2130903286, 2130903558, 2130903614};
  public static int [] attrsDivider = new int[] {2130903244, 2130903305};
  public static int [] attrsGradient = new int[] {16842994, 2130903123, 2130903124, 2130903403, 2130903404, 2130903451, 2130903534, 2130903535};
  public static int [] attrsPadding = new int[] {16843033, 2130903548, 2130903603, 2130903604};
  /**
   * Unlike the other index fields, these three names carry no array name, so this class does not
   * fix which array they index.
   */
  public static int attrsSrc = 1;
  public static int attrsTint = 2;
  public static int attrsTintMode = 3;
  public static int [] attrsTextAppearance = new int[] {16843074, 2130903599, 2130903600, 2130903601};
  public static int [] attrsLayout = new int[] {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
  public static int [] attrsPreference = new int[] {16842804, 2130903096, 2130903097, 2130903098, 2130903099, 2130903100, 2130903227, 2130903228, 2130903229, 2130903230, 2130903232, 2130903233, 2130903234, 2130903235, 2130903250, 2130903271, 2130903280, 2130903317, 2130903398, 2130903568, 2130903585};
  public static int [] attrsToolbar = new int[] {16842839, 16842926, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903075, 2130903076, 2130903077, 2130903078, 2130903079, 2130903095, 2130903114, 2130903116, 2130903117, 2130903118, 2130903119, 2130903120, 2130903126, 2130903127, 2130903148, 2130903149, 2130903164, 2130903165, 2130903166, 2130903167, 2130903168, 2130903169, 2130903170, 2130903171, 2130903172, 2130903174, 2130903194, 2130903215, 2130903216, 2130903217, 2130903220, 2130903222, 2130903237, 2130903238, 2130903240, 2130903241, 2130903242, 2130903288, 2130903298, 2130903399, 2130903400, 2130903401, 2130903402, 2130903405, 2130903406, 2130903407, 2130903408, 2130903409, 2130903410, 2130903411, 2130903412, 2130903413, 2130903473, 2130903474, 2130903475, 2130903486, 2130903488, 2130903499, 2130903500, 2130903501, 2130903502, 2130903524, 2130903525, 2130903526, 2130903527, 2130903539, 2130903540, 2130903562, 2130903569, 2130903570, 2130903571, 2130903572, 2130903573, 2130903574, 2130903575, 2130903576, 2130903582, 2130903583, 2130903615, 2130903616, 2130903617, 2130903618, 2130903646, 2130903660, 2130903661, 2130903662, 2130903663, 2130903664, 2130903665, 2130903666, 2130903667, 2130903668, 2130903669};
  public static int [] attrsSwitch = new int[] {2130903081};
  public static int [] attrsSpinner = new int[] {16843015, 2130903121, 2130903128, 2130903129};
  public static int [] attrsTabLayout = new int[] {16842927, 16842948, 16843046, 16843047, 16843048, 2130903219, 2130903221, 2130903423, 2130903531};
  public static int [] attrsActionBar = new int[] {16842931, 16842996, 16842997, 16843137};
  public static int [] attrsColor = new int[] {16843436, 16843437};
  public static int [] attrsFont = new int[] {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
  public static int [] attrsSearchView = new int[] {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903055, 2130903073, 2130903074, 2130903083, 2130903186, 2130903291, 2130903292, 2130903457, 2130903530, 2130903619};
  public static int [] attrsCompound = new int[] {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903489, 2130903553};
  public static int [] attrsRatingBar = new int[] {16843126, 16843465, 2130903466};
  public static int [] attrsSeekBar = new int[] {2130903468, 2130903471};
  public static int [] attrsMenu = new int[] {16842970, 16843039, 16843296, 16843364, 2130903159, 2130903177, 2130903210, 2130903284, 2130903293, 2130903322, 2130903495, 2130903496, 2130903522, 2130903523, 2130903554, 2130903559, 2130903652};
  public static int [] attrsRadio = new int[] {16842930, 16843126, 16843131, 16843362, 2130903487};
  public static int [] attrsScroll = new int[] {16843044, 16843045, 16843074, 2130903533, 2130903541, 2130903560, 2130903561, 2130903563, 2130903596, 2130903597, 2130903598, 2130903623, 2130903624, 2130903625};
  public static int [] attrsMargin = new int[] {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903271, 2130903280, 2130903568, 2130903585};
  public static int [] attrsFrame = new int[] {16842927, 16843072, 2130903122, 2130903161, 2130903162, 2130903187, 2130903188, 2130903189, 2130903190, 2130903191, 2130903192, 2130903415, 2130903416, 2130903419, 2130903424, 2130903452, 2130903453, 2130903487, 2130903555, 2130903556, 2130903557, 2130903605, 2130903606, 2130903607, 2130903608, 2130903609, 2130903610, 2130903611, 2130903612, 2130903613};
  public static int [] attrsImage = new int[] {16842752, 16842970, 2130903469, 2130903470, 2130903594};
  public static int [] attrsBorder = new int[] {16842964, 2130903105, 2130903106};
  public static int [] attrsSize = new int[] {16842960, 16842994, 16842995};
}
