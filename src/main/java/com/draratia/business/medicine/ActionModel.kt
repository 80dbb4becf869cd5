package com.draratia.business.medicine

/**
 * A pending action for the medicine screen, as held by [MedicineViewModel.action] (null: none).
 * Nothing reads a member of it yet.
 */
class ActionModel
